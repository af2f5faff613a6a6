/*
 * Acts as the entry screen. On Android 13 and later it asks for notification permission if that is
 * not yet granted. onReady starts an AppTimer tied to the activity lifecycle, preloads the main
 * interstitial and open ads, and sends a report. If remote config turns on auto auth and VPN
 * consent is still missing, it sets the shared AppState to CONNECT. Back presses do nothing.
 */
package co.talrolor.remrysh.pous.android.pro.page;

import ads.AdRegistry;
import ads.ActionDispatcher;

import android.net.VpnService;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import app.base.BaseActivity;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import app.core.AppState;
import co.talrolor.remrysh.pous.android.pro.util.AppTimer;
import app.core.RemoteHolder;
import app.core.ServiceState;

import json.JsonUtil;

import org.json.JSONObject;

import app.core.AppContextProvider;

import app.net2.AdsHolder;

import app.screen.AppEventListener;
import app.screen.AppEventSource;
import app.screen.WelcomeBindingInflater;

public final class WelcomeActivity extends BaseActivity {
    public final ActivityResultLauncher permissionLauncher;

    public WelcomeActivity() {
        super(WelcomeBindingInflater.INSTANCE);
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ActionDispatcher callback = new ActionDispatcher(2);
        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created here and is ready when initViews launches it; ActionDispatcher variant 2
        // receives the result.
        permissionLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final void onBack() {

    }

    @Override
    public final void initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A result other than 0, the granted value, means the permission is missing, so the
            // system prompt is shown; on older versions the check is skipped entirely.
            if (ContextCompat.checkSelfPermission(AppContextProvider.getContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    @Override
    public final void onReady() {
        try {
            new AppTimer(AppEventSource.firstInstance, new AppEventListener(2, this)).start(getLifecycle());

            AdRegistry.getInterstitialMain().load();
            AdRegistry.getOpenAdMain().load();

            if (RemoteHolder.remote.isAutoAuth()) {
                // VpnService.prepare returns null when the app already holds VPN consent, so
                // CONNECT is set only when consent is still needed.
                if (VpnService.prepare(this) != null) {
                    AppState.state = ServiceState.CONNECT;
                }
            }


            JSONObject terrace = new JSONObject();
            JSONObject root = JsonUtil.create();
            root.put("terrace", terrace);
            // The report body is a fresh object from JsonUtil.create with an empty terrace object
            // added; the second argument is false.
            AdsHolder.report(root, false);
        } catch (Throwable undeclared) {
            // Any Throwable, including the checked JSONException that put can throw, leaves
            // onReady unchanged rather than wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns.
        throw (T) thrown;
    }

}
