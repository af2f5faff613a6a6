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

/**
 * Lists VpnState.serverConfigs; the selected row is found by comparing remarks, not by object
 * identity.
 */
public final class ServerAdapter extends RecyclerView.Adapter {
    public final Function0 clickAction;

    public ServerAdapter(FinishActivityLambda clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so changes to it need a notify on this adapter
        // before they show.
        int size = VpnState.serverConfigs.size();
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder vh = (ServerViewHolder) holder;
        ItemAppBinding binding = vh.binding;
        binding.name.setText(((MyConfigUtil.MyServerConfig) VpnState.serverConfigs.get(position)).getRemark());

        MyConfigUtil.MyServerConfig selectedServer = VpnState.selectedServer;
        // Two servers with the same remark both show as selected; with no selected server a null
        // remark can still match it.
        boolean isSelected = Intrinsics.areEqual(
            ((MyConfigUtil.MyServerConfig) VpnState.serverConfigs.get(position)).getRemark(),
            selectedServer != null ? selectedServer.getRemark() : null
        );

        int boderRes;
        if (isSelected) {
            binding.ivCheck.setImageResource(R.mipmap.ic_checked);
            boderRes = R.drawable.shape_boder_8dp;
        } else {
            binding.ivCheck.setImageResource(R.mipmap.ic_uncheck);
            boderRes = R.drawable.shape_8dp;
        }
        binding.rootView.setBackgroundResource(boderRes);

        Intrinsics.checkNotNullExpressionValue(binding.rootView, "getRoot(...)");
        // Clicking a row selects that server and then runs clickAction.
        ContextHolder.bindClick(
            binding.rootView,
            new ItemClickAction(position, this, 1)
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each required child is looked up in turn; id always holds the last one tried, so the
        // error names the view that is missing.
        View inflate = inflater.inflate(R.layout.item_v, parent, false);

        int id = R.id.btn_v;
        View findChild = a_2.f(inflate, id);
        TextView findChild2 = (TextView) findChild;
        if (findChild2 != null) {
            id = R.id.icon;
            findChild = a_2.f(inflate, id);
            ImageView findChild3 = (ImageView) findChild;
            if (findChild3 != null) {
                id = R.id.iv_check;
                findChild = a_2.f(inflate, id);
                ImageView findChild4 = (ImageView) findChild;
                if (findChild4 != null) {
                    ConstraintLayout rootView = (ConstraintLayout) inflate;
                    ItemAppBinding binding = new ItemAppBinding(rootView, findChild2, findChild3, findChild4);
                    return new ServerViewHolder(binding);
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
