package app.screen;

import app.databinding.ItemAppBinding;
import app.recycler.BaseViewHolder;

/**
 * Holds the app item binding.
 */
public final class AppViewHolder extends BaseViewHolder {
    public final ItemAppBinding binding;

    public AppViewHolder(ItemAppBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
