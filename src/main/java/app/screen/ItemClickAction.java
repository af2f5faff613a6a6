/*
 * Click action for one row of either list. Kind 0 toggles the checked flag of the app at
 * `position` in `AppListAdapter.apps` and redraws that row. Any other kind sets the app state to
 * `CONNECT`, stores the server at `position` as `VpnState.selectedServer` and runs the
 * `ServerAdapter`'s `clickAction`. The adapter is cast to the type that kind expects.
 */
package app.screen;

import app.core.AppState;
import app.core.ServiceState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.RecyclerView;
import app.service.VpnState;
import kotlin.Unit;

import co.talrolor.remrysh.pous.android.pro.util.AppsUtil;

import v.vlib.MyConfigUtil;

public final class ItemClickAction extends Lambda implements Function0 {
    public final int kind;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public ItemClickAction(int position, RecyclerView.Adapter adapter, int kind) {
        super(0);
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // Both branches call `onSelect`, which makes the decision by kind.
        if (this.kind != 0) {
            onSelect();
        } else {
            onSelect();
        }
        return Unit.INSTANCE;
    }

    public final void onSelect() {
        int kind = this.kind;
        RecyclerView.Adapter adapter = this.adapter;
        int position = this.position;

        if (kind == 0) {
            // `position` was captured when the row was bound, and it indexes the current static
            // list at click time.
            AppsUtil.MyAppInfo appItem = (AppsUtil.MyAppInfo) AppListAdapter.apps.get(position);
            appItem.setChecked(!appItem.isChecked());
            ((AppListAdapter) adapter).notifyItemChanged(position);
        } else {
            // The state and the selection are set before `clickAction` runs, so that action sees
            // the new server.
            AppState.state = ServiceState.CONNECT;
            VpnState.selectedServer = (MyConfigUtil.MyServerConfig) VpnState.serverConfigs.get(position);
            ((ServerAdapter) adapter).clickAction.invoke();
        }
    }

}
