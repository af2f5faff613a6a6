/*
 * Holds the `ItemAppBinding` of one app row, so `onBindViewHolder` can set its views without
 * looking them up again; the binding root becomes the item view.
 */
package app.screen;

import androidx.recyclerview.widget.RecyclerView;

import co.talrolor.remrysh.pous.android.pro.databinding.ItemAppBinding;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ItemAppBinding binding;

    public AppViewHolder(ItemAppBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
