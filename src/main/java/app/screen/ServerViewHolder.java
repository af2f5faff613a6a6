/*
 * Holds one server row's `ItemAppBinding`, so `ServerAdapter` can bind without fresh lookups; the
 * binding root becomes the item view.
 */
package app.screen;

import androidx.recyclerview.widget.RecyclerView;

import co.talrolor.remrysh.pous.android.pro.databinding.ItemAppBinding;

public final class ServerViewHolder extends RecyclerView.ViewHolder {
    public final ItemAppBinding binding;

    public ServerViewHolder(ItemAppBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
