/*
 * Lists the servers in `VpnState.serverConfigs`, one row each, showing the remark and marking the
 * selected server with a checked icon and a bordered background. `onBindViewHolder` compares each
 * row's remark with `VpnState.selectedServer`'s and attaches an `ItemClickAction` of kind 1. That
 * action stores the selection and then calls `clickAction`. Rows use `ItemAppBinding`, but they
 * inflate `item_v` and require `btn_v`, `icon` and `iv_check`.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import a2.a_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.core.ContextHolder;
import co.talrolor.remrysh.pous.android.pro.databinding.ItemAppBinding;
import android.view.ViewGroup;
import app.service.VpnState;

import co.talrolor.remrysh.pous.android.pro.R;

import v.vlib.MyConfigUtil;

public final class ServerAdapter extends RecyclerView.Adapter {
    /**
     * Run after a row click has stored the new server. `FinishActivityLambda` kind 1 supplies a
     * kind-0 instance here, which finishes the `VActivity`.
     */
    public final Function0 clickAction;

    public ServerAdapter(FinishActivityLambda clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public int getItemCount() {
        // The count reads the shared static list on each call, so it follows whatever `VpnState`
        // holds at that moment.
        int size = VpnState.serverConfigs.size();
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder vh = (ServerViewHolder) holder;
        ItemAppBinding binding = vh.binding;
        binding.name.setText(((MyConfigUtil.MyServerConfig) VpnState.serverConfigs.get(position)).getRemark());

        MyConfigUtil.MyServerConfig selectedServer = VpnState.selectedServer;
        // Selection is matched by remark, not by identity. A null `selectedServer` compares
        // against null, so only a row with a null remark would match it. Two servers with the same
        // remark would both show as selected.
        boolean isSelected = Intrinsics.areEqual(
            ((MyConfigUtil.MyServerConfig) VpnState.serverConfigs.get(position)).getRemark(),
            selectedServer != null ? selectedServer.getRemark() : null
        );

        int backgroundRes;
        if (isSelected) {
            binding.ivCheck.setImageResource(R.mipmap.ic_checked);
            // Both branches set the icon and the background, so a recycled row never keeps the
            // look of the row it showed before.
            backgroundRes = R.drawable.shape_boder_8dp;
        } else {
            binding.ivCheck.setImageResource(R.mipmap.ic_uncheck);
            backgroundRes = R.drawable.shape_8dp;
        }
        binding.rootView.setBackgroundResource(backgroundRes);

        Intrinsics.checkNotNullExpressionValue(binding.rootView, "getRoot(...)");
        ContextHolder.bindClick(
            binding.rootView,
            new ItemClickAction(position, this, 1)
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_v, parent, false);

        int id = R.id.btn_v;
        // `id` is updated before each lookup, so the exception below names the first missing
        // child.
        View child = a_2.f(itemView, id);
        TextView btnV = (TextView) child;
        if (btnV != null) {
            id = R.id.icon;
            child = a_2.f(itemView, id);
            ImageView icon = (ImageView) child;
            if (icon != null) {
                id = R.id.iv_check;
                child = a_2.f(itemView, id);
                ImageView ivCheck = (ImageView) child;
                if (ivCheck != null) {
                    ConstraintLayout rootView = (ConstraintLayout) itemView;
                    ItemAppBinding binding = new ItemAppBinding(rootView, btnV, icon, ivCheck);
                    return new ServerViewHolder(binding);
                }
            }
        }

        // For example, if `item_v` lacks `icon`, `id` is `R.id.icon` when this line runs.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
