package app.screen;

import app.databinding.ItemAppBinding;
import app.recycler.BaseViewHolder;

/**
 * Holds the item binding so binding is not redone on each bind.
 */
public final class ServerViewHolder extends BaseViewHolder {
    public final ItemAppBinding binding;

    public ServerViewHolder(ItemAppBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
