package co.talrolor.remrysh.pous.android.pro.page;

import ads.AdRegistry;
import ads.ResultCallback;

import android.net.VpnService;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import app.base.BaseActivity;

import co.talrolor.remrysh.pous.android.pro.MainApp;

import compat.PermissionUtils;

import contracts.PermissionContract;

import app.core.AppState;
import co.talrolor.remrysh.pous.android.pro.util.AppTimer;
import app.core.RemoteHolder;
import app.core.ServiceState;

import json.JsonUtil;

import lang.LazyValue;

import org.json.JSONObject;

import provider.AppContextProvider;

import report.AdsHolder;

import app.screen.AppEventListener;
import app.screen.AppEventSource;
import app.screen.WelcomeBindingInflater;

public final class WelcomeActivity extends BaseActivity {
    public static final int CLASS_INIT;
    public final ActivityResultLauncher permissionLauncher;

    static {
        CLASS_INIT = 0;
    }

    /**
     * The registry key adds a counter value, so each instance registers its launcher under a
     * distinct name.
     */
    public WelcomeActivity() {
        super(WelcomeBindingInflater.INSTANCE);
        PermissionContract contract = new PermissionContract(0);
        ResultCallback callback = new ResultCallback(2);
        String key = "activity_rq#" + C.getAndIncrement();
        permissionLauncher = D.c(key, this, contract, callback);
    }

    /**
     * Left empty so back presses do nothing on this screen.
     */
    @Override
    public final void handleBackPressed() {

    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never ask; a
     * result other than 0 means not granted.
     */
    @Override
    public final void initViews() {
        if (Build.VERSION.SDK_INT >= 33) {
            MainApp app = MainApp.instance;
            if (PermissionUtils.checkSelfPermission(AppContextProvider.getContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    /**
     * Lifecycle event d is passed to the timer, which is started before both ads load.
     */
    @Override
    public final void onReady() {
        try {
            new AppTimer(AppEventSource.INSTANCE, new AppEventListener(2, this)).start(d);

            AdRegistry.getInterstitialBackup().load();
            AdRegistry.getOpenAdBackup().load();

            // VpnService.prepare returns non-null while VPN consent is still missing; only then,
            // with auto-connect on, is the state set to CONNECT.
            if (RemoteHolder.remote.isAutoAuth()) {
                if (VpnService.prepare(this) != null) {
                    AppState.state = ServiceState.CONNECT;
                }
            }

            LazyValue client = AdsHolder.client;

            JSONObject updateInfo = new JSONObject();
            JSONObject root = JsonUtil.create();
            root.put("terrace", updateInfo);
            AdsHolder.report(root, false);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
