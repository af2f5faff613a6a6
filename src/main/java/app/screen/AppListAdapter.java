/*
 * Shows the shared static `apps` list as rows, one row per entry, each with a name, an icon and a
 * checked or unchecked mark. `onCreateViewHolder` inflates `item_app`, checks its three children
 * and wraps the resulting `ItemAppBinding` in an `AppViewHolder`. `onBindViewHolder` fills a row
 * from the entry at its position and attaches an `ItemClickAction` of kind 0. That action flips
 * the entry's checked flag and asks this adapter to redraw the row.
 */
package app.screen;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import a2.a_2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import co.talrolor.remrysh.pous.android.pro.databinding.ItemAppBinding;
import android.view.ViewGroup;
import app.core.ContextHolder;

import co.talrolor.remrysh.pous.android.pro.R;
import co.talrolor.remrysh.pous.android.pro.util.AppsUtil;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Static, so it is shared by every instance and by `ItemClickAction`. It starts as Kotlin's
     * empty list, so `getItemCount` returns zero until some code assigns a list. Elements are cast
     * to `AppsUtil.MyAppInfo` when a row is bound.
     */
    public static List apps = EmptyList.INSTANCE;

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder vh = (AppViewHolder) holder;
        ItemAppBinding binding = vh.binding;

        binding.name.setText(((AppsUtil.MyAppInfo) apps.get(position)).getAppName());
        Drawable drawable = ((AppsUtil.MyAppInfo) apps.get(position)).getIcon();
        binding.icon.setImageDrawable(drawable);

        boolean isChecked = ((AppsUtil.MyAppInfo) apps.get(position)).isChecked();
        binding.ivCheck.setImageResource(isChecked ? R.mipmap.ic_checked : R.mipmap.ic_uncheck);

        ConstraintLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click action captures the position at bind time. With kind 0 it toggles the checked
        // flag of the entry at that index in `apps` and calls `notifyItemChanged`, which binds
        // this row again with the new mark.
        ContextHolder.bindClick(root, new ItemClickAction(position, this, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_app, parent, false);

        int id = R.id.icon;
        // `id` is updated before each lookup. If one child comes back null, the code after the
        // nested checks reports the id that was being looked up.
        View icon = a_2.f(view, id);
        ImageView iconView = (ImageView) icon;

        if (iconView != null) {
            id = R.id.iv_check;
            View ivCheck = a_2.f(view, id);
            ImageView checkView = (ImageView) ivCheck;

            if (checkView != null) {
                id = R.id.name;
                View name = a_2.f(view, id);
                TextView nameView = (TextView) name;

                if (nameView != null) {
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    ItemAppBinding binding = new ItemAppBinding(rootView, iconView, checkView, nameView);
                    return new AppViewHolder(binding);
                }
            }
        }

        // Reached only when one of the three children is null. For example, a layout without
        // `iv_check` fails here with `id` still set to `R.id.iv_check`.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
