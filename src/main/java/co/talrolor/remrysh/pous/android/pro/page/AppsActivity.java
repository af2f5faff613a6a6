/*
 * Lets the user choose between global routing and a per-app proxy list. The static proxyMode flag
 * decides which toggle button is checked and whether the app list is shown, and refreshModeUi
 * redraws the buttons and the list from that flag. The list adapter reads a static app list, which
 * is seeded from AppsCache when it is null or empty. The two toggle buttons are wired to
 * AppsToggleAction.
 */
package co.talrolor.remrysh.pous.android.pro.page;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import app.core.AppsCache;
import app.core.ContextHolder;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityAppsBinding;

import java.util.ArrayList;
import java.util.Collection;

import app.screen.AppListAdapter;
import app.screen.AppsBindingInflater;
import app.screen.AppsToggleAction;
import app.screen.ClickHandler;
import app.screen.ItemSpacingDecoration;

import kotlin.jvm.internal.Intrinsics;

public final class AppsActivity extends BaseActivity {
    /**
     * Because it is static, the mode is shared by every instance and outlives this activity. It
     * defaults to false, which shows global mode.
     */
    public static boolean proxyMode;

    public AppsActivity() {
        super(AppsBindingInflater.INSTANCE);
    }

    @Override
    public final void onBack() {
        finish();
    }

    @Override
    public final void initViews() {
        refreshModeUi();
        RecyclerView rvApps = ((ActivityAppsBinding) getBinding()).rvApps;
        Collection items = AppListAdapter.apps;
        // Fill the adapter's list from the cached apps when it is still empty
        if (items == null || items.isEmpty()) {
            ArrayList apps = AppsCache.apps;
            // Throws if the cache list is null. The adapter's static field then holds the same
            // ArrayList instance as AppsCache, not a copy.
            Intrinsics.checkNotNullParameter(apps, "<set-?>");
            AppListAdapter.apps = apps;
        }
        // Each initViews call attaches a new adapter and layout manager and adds one more spacing
        // decoration; it does not replace any existing decoration.
        rvApps.setAdapter(new AppListAdapter());
        ((ActivityAppsBinding) getBinding()).rvApps.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityAppsBinding) getBinding()).rvApps.addItemDecoration(new ItemSpacingDecoration(0));
    }

    @Override
    public final void setupEvents() {
        super.setupEvents();
        ((ActivityAppsBinding) getBinding()).toolbar.setNavigationOnClickListener(new ClickHandler(0, this));
        CheckedTextView globalButton = ((ActivityAppsBinding) getBinding()).btnGlobal;
        Intrinsics.checkNotNullExpressionValue(globalButton, "btnGlobal");
        // Both toggle buttons use AppsToggleAction, told apart by selector 0 for global and 1 for
        // proxy.
        ContextHolder.bindClick(globalButton, new AppsToggleAction(this, 0));
        CheckedTextView proxyButton = ((ActivityAppsBinding) getBinding()).btnProxy;
        Intrinsics.checkNotNullExpressionValue(proxyButton, "btnProxy");
        ContextHolder.bindClick(proxyButton, new AppsToggleAction(this, 1));
    }

    public final void refreshModeUi() {
        // When true, proxy is checked and the list is visible. When false, global is checked and
        // the list is GONE, so it takes no layout space.
        if (proxyMode) {
            ((ActivityAppsBinding) getBinding()).btnGlobal.setChecked(false);
            ((ActivityAppsBinding) getBinding()).btnProxy.setChecked(true);
            ((ActivityAppsBinding) getBinding()).rvApps.setVisibility(View.VISIBLE);
            return;
        }
        ((ActivityAppsBinding) getBinding()).btnGlobal.setChecked(true);
        ((ActivityAppsBinding) getBinding()).btnProxy.setChecked(false);
        ((ActivityAppsBinding) getBinding()).rvApps.setVisibility(View.GONE);
    }
}
