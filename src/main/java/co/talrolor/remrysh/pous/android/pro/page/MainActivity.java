package co.talrolor.remrysh.pous.android.pro.page;

import ads.AdRegistry;
import ads.OpenAd;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.net.VpnService;
import android.os.Build;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.v_2;

import app.base.BaseActivity;

import co.talrolor.remrysh.pous.android.pro.MainApp;
import co.talrolor.remrysh.pous.android.pro.R;

import com.google.android.material.snackbar.SnackbarContentLayout;

import app.core.AppPrefs;
import app.core.AppState;
import app.core.AppTimer;
import app.core.ContextHolder;
import app.core.RemoteHolder;
import app.core.ServiceState;

import databinding.ActivityMainBinding;

import engine.V2RayManager;

import ha.a_2;

import j7.o_2;

import java.util.HashMap;

import libv2ray.V2RayPoint;

import provider.AppContextProvider;

import result.VpnPermissionCallback;

import app.screen.ActivityMainBindingInflater;
import app.screen.CallbackObserver;
import app.screen.MainActivityAction;
import app.screen.MainActivityObserver;

import service.ServiceLauncher;
import app.service.VpnState;
import app.service.VpnTimer;

import v.vlib.MyConfigUtil$MyServerConfig;
import v.vlib.service.V2RayVpnService;

import y.i_2;
import y.n_2;

import y9.g_2;

/**
 * Main screen that toggles the VPN, reflects connection state and timer, and shows ads.
 */
public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public final ActivityResultLauncher vpnPermissionLauncher;
    public final g_2 serviceLazy = new g_2(new MainActivityAction(this, 2));
    public final g_2 loadingAnimatorLazy = new g_2(new MainActivityAction(this, 3));
    public boolean skipResume;

    public MainActivity() {
        super(ActivityMainBindingInflater.INSTANCE);
        e.d_2 contract = new e.d_2();
        VpnPermissionCallback callback = new VpnPermissionCallback(1, this);
        String key = "activity_rq#" + C.getAndIncrement();
        // The request key gets a unique suffix from a shared counter, so each instance registers
        // its own permission launcher.
        this.vpnPermissionLauncher = D.c(key, this, contract, callback);
    }

    /**
     * Controls are disabled first and re-enabled only by updateSwitchUi, which prevents a second
     * toggle while one is still pending.
     */
    public final void toggleConnection() {
        setControlsEnabled(false);
        // When connected, loaded ads are cleared and the state is set to DISCONNECT before the
        // timer or an interstitial continues the flow.
        if (a_2.e(VpnState.connected.d(), Boolean.TRUE)) {
            showLoading();
            AdRegistry.getInterstitialBackup().clear();
            AdRegistry.getInterstitial().clear();
            AdRegistry.getOpenAdBackup().clear();
            AdRegistry.getOpenAd().clear();
            AppState.serviceState = ServiceState.DISCONNECT;
            if (RemoteHolder.config.isShowFullAnim()) {
                AdRegistry.getInterstitialBackup().show(this, AdRegistry.disconnectAdKey, new MainActivityAction(this, 17));
                return;
            }
            ((AppTimer) this.serviceLazy.a()).start(this.d);
            return;
        }
        // When not connected, startVpn handles the time, permission and server checks.
        startVpn();
    }

    @Override
    public final void onBack() {
        // Back sends the user to the home screen (flag 268435456 is FLAG_ACTIVITY_NEW_TASK) and
        // leaves this activity alive.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addFlags(268435456);
        intent.addCategory("android.intent.category.HOME");
        startActivity(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // skipResume only suppresses the UI refresh for the resume that follows; any pause clears
        // it.
        this.skipResume = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.skipResume) {
            updateSwitchUi();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroying this screen stops the VPN state; an unregister failure, such as a receiver
        // never registered, is caught and passed on rather than crashing.
        VpnState.stopAndReset();
        try {
            MainApp instance = MainApp.instance;
            AppContextProvider.getApp().unregisterReceiver(VpnState.receiver);
        } catch (Throwable th2) {
            d6.a_2.k(th2);
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void setupEvents() {
        super.setupEvents();
        a0_2 connected = VpnState.connected;
        MainActivityObserver connectedObserver = new MainActivityObserver(this, 1);
        // All observers are bound to this activity, so they stop delivering when it is destroyed.
        connected.e(this, new CallbackObserver(0, connectedObserver));
        a0_2 statusData = VpnState.statusData;
        MainActivityObserver statusObserver = new MainActivityObserver(this, 2);
        statusData.e(this, new CallbackObserver(0, statusObserver));
        a0_2 eventData = VpnState.eventData;
        MainActivityObserver eventObserver = new MainActivityObserver(this, 3);
        eventData.e(this, new CallbackObserver(0, eventObserver));
        g_2 clickState = ContextHolder.clickState;
        ImageView imageView = ((ActivityMainBinding) getBinding()).btnMenu;
        a_2.p(imageView, "btnMenu");
        ContextHolder.bindClick(imageView, new MainActivityAction(this, 5));
        ConstraintLayout constraintLayout = ((ActivityMainBinding) getBinding()).btnSwitch;
        a_2.p(constraintLayout, "btnSwitch");
        ContextHolder.bindClick(constraintLayout, new MainActivityAction(this, 6));
        CardView cardView = ((ActivityMainBinding) getBinding()).btnServers;
        a_2.p(cardView, "btnServers");
        ContextHolder.bindClick(cardView, new MainActivityAction(this, 8));
        TextView textView = ((ActivityMainBinding) getBinding()).tvServer;
        a_2.p(textView, "tvServer");
        ContextHolder.bindClick(textView, new MainActivityAction(this, 10));
        TextView textView2 = ((ActivityMainBinding) getBinding()).btnTime15;
        a_2.p(textView2, "btnTime15");
        ContextHolder.bindClick(textView2, new MainActivityAction(this, 12));
        TextView textView3 = ((ActivityMainBinding) getBinding()).btnTime120;
        a_2.p(textView3, "btnTime120");
        ContextHolder.bindClick(textView3, new MainActivityAction(this, 14));
        a0_2 timeLabel = VpnTimer.timeLabel;
        MainActivityObserver timeObserver = new MainActivityObserver(this, 0);
        timeLabel.e(this, new CallbackObserver(0, timeObserver));
    }

    @Override
    public final void onReady() {
        // A pending skip is consumed once, so the next onReady shows ads and resumes the flow
        // again.
        if (this.skipResume) {
            this.skipResume = false;
            return;
        }
        OpenAd openAdBackup = AdRegistry.getOpenAdBackup();
        String str = AdRegistry.mainAdKey;
        v_2 lifecycle = this.d;
        LinearLayout linearLayout = ((ActivityMainBinding) getBinding()).adLayout;
        a_2.p(linearLayout, "adLayout");
        openAdBackup.show(str, lifecycle, linearLayout);
        // Ordinal 0 only offers the timer dialog when connected; 1 or 2 resumes a pending toggle;
        // 3 shows a 15-unit hint dialog.
        int ordinal = AppState.serviceState.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2) {
                toggleConnection();
            } else if (ordinal == 3) {
                VpnTimer.INSTANCE.showHintDialog(this, 15, new MainActivityAction(this, 15));
            }
        } else if (a_2.e(VpnState.connected.d(), Boolean.TRUE)) {
            VpnTimer vpnTimer = VpnTimer.INSTANCE;
            VpnTimer.showDisplayDialog(this, new MainActivityAction(this, 16));
        }
    }

    public final void showLoading() {
        ((ActivityMainBinding) getBinding()).ivSwitch.setImageResource(R.mipmap.ic_loading);
        ((ActivityMainBinding) getBinding()).tvStatus.setText("");
        ((ObjectAnimator) this.loadingAnimatorLazy.a()).start();
        // The switch knob is unpinned from start (6) and end (7) and then centered with bias 0.5
        // while loading.
        n_2 constraintSet = new n_2();
        constraintSet.c(((ActivityMainBinding) getBinding()).btnSwitch);
        constraintSet.b(R.id.switchs, 6);
        constraintSet.b(R.id.switchs, 7);
        HashMap constraints = constraintSet.c;
        constraintSet.d(1, 1);
        constraintSet.d(2, 2);
        i_2 constraint = (i_2) constraints.get(R.id.switchs);
        if (constraint != null) {
            constraint.d.w = 0.5f;
        }
        // The delayed transition must start before the constraints are applied so the move
        // animates.
        TransitionManager.beginDelayedTransition(((ActivityMainBinding) getBinding()).btnSwitch);
        ConstraintLayout constraintLayout = ((ActivityMainBinding) getBinding()).btnSwitch;
        constraintSet.a(constraintLayout);
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();
    }

    public final void setControlsEnabled(boolean z) {
        ((ActivityMainBinding) getBinding()).btnSwitch.setEnabled(z);
        ((ActivityMainBinding) getBinding()).btnMenu.setEnabled(z);
        ((ActivityMainBinding) getBinding()).btnServers.setEnabled(z);
        ((ActivityMainBinding) getBinding()).tvServer.setEnabled(z);
    }

    /**
     * Rebuilds the whole switch area from VpnState and prefs; it also re-enables the controls and
     * stops the loading animation.
     */
    public final void updateSwitchUi() {
        a0_2 connected = VpnState.connected;
        int visibility = 0;
        View timeButton;
        if (!a_2.e(connected.d(), Boolean.TRUE)) {
            VpnTimer vpnTimer = VpnTimer.INSTANCE;
            SharedPreferences sharedPreferences = AppPrefs.prefs;
            // Time buttons are hidden only when disconnected and remaining time is positive.
            // Example: defaults give 600 + 0 > 0, so they are hidden.
            if (sharedPreferences.getInt("defaultTime", 600) + sharedPreferences.getInt("elsTime", 0) > 0) {
                timeButton = ((ActivityMainBinding) getBinding()).btnTime15;
                visibility = 8;
            } else {
                timeButton = ((ActivityMainBinding) getBinding()).btnTime15;
            }
        } else {
            timeButton = ((ActivityMainBinding) getBinding()).btnTime15;
        }
        timeButton.setVisibility(visibility);
        ((ActivityMainBinding) getBinding()).btnTime120.setVisibility(visibility);
        setControlsEnabled(true);
        ((ObjectAnimator) this.loadingAnimatorLazy.a()).cancel();
        ((ObjectAnimator) this.loadingAnimatorLazy.a()).end();
        MyConfigUtil$MyServerConfig server = VpnState.selectedServer;
        ((ActivityMainBinding) getBinding()).ivCountry.setImageResource(server != null ? server.getIcon() : R.mipmap.ic_country);
        TextView textView = ((ActivityMainBinding) getBinding()).tvServer;
        MyConfigUtil$MyServerConfig myConfigUtil$MyServerConfig = VpnState.selectedServer;
        String remark = myConfigUtil$MyServerConfig != null ? myConfigUtil$MyServerConfig.getRemark() : null;
        textView.setText(remark == null ? "" : remark);
        // Connected: the knob is pinned to the end with a margin of 40 and the label to the start
        // with 70. Disconnected mirrors this.
        if (a_2.e(connected.d(), Boolean.TRUE)) {
            ((ActivityMainBinding) getBinding()).ivSwitch.setImageResource(R.mipmap.ic_open);
            ((ActivityMainBinding) getBinding()).tvStatus.setText("OFF");
            View switchView = ((ActivityMainBinding) getBinding()).btnSwitch;
            Object lock = d0.g_2.a;
            switchView.setBackgroundTintList(ColorStateList.valueOf(d0.c_2.a(this, R.color.c2)));
            n_2 n_22 = new n_2();
            n_22.c(((ActivityMainBinding) getBinding()).btnSwitch);
            n_22.b(R.id.switchs, 6);
            n_22.e(R.id.switchs, 7, 7);
            n_22.m(R.id.switchs, 7, 40);
            n_22.b(R.id.tv_status, 7);
            n_22.e(R.id.tv_status, 6, 6);
            n_22.m(R.id.tv_status, 6, 70);
            ConstraintLayout constraintLayout = ((ActivityMainBinding) getBinding()).btnSwitch;
            n_22.a(constraintLayout);
            constraintLayout.setConstraintSet(null);
            constraintLayout.requestLayout();
            return;
        }
        ((ActivityMainBinding) getBinding()).ivSwitch.setImageResource(R.mipmap.ic_close);
        ((ActivityMainBinding) getBinding()).tvStatus.setText("ON");
        View switchView2 = ((ActivityMainBinding) getBinding()).btnSwitch;
        Object lock2 = d0.g_2.a;
        switchView2.setBackgroundTintList(ColorStateList.valueOf(d0.c_2.a(this, R.color.gray)));
        n_2 n_23 = new n_2();
        n_23.c(((ActivityMainBinding) getBinding()).btnSwitch);
        n_23.b(R.id.switchs, 7);
        n_23.e(R.id.switchs, 6, 6);
        n_23.m(R.id.switchs, 6, 40);
        n_23.b(R.id.tv_status, 6);
        n_23.e(R.id.tv_status, 7, 7);
        n_23.m(R.id.tv_status, 7, 70);
        ConstraintLayout constraintLayout2 = ((ActivityMainBinding) getBinding()).btnSwitch;
        n_23.a(constraintLayout2);
        constraintLayout2.setConstraintSet(null);
        constraintLayout2.requestLayout();
    }

    public final void startVpn() {
        VpnTimer vpnTimer = VpnTimer.INSTANCE;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        // Connecting is refused when default plus extra time is at most 0; defaults are 600 and 0.
        if (sharedPreferences.getInt("defaultTime", 600) + sharedPreferences.getInt("elsTime", 0) <= 0) {
            Toast.makeText(this, "Deficiency of time!", 1).show();
            return;
        }
        // A non-null intent means VPN consent is still needed; the launcher callback continues
        // from there.
        Intent prepare = VpnService.prepare(this);
        if (prepare != null) {
            this.vpnPermissionLauncher.launch(prepare);
            return;
        }
        MyConfigUtil$MyServerConfig server = VpnState.selectedServer;
        if (server == null) {
            View view = getBinding().a();
            int[] snackbarAttrs = j7.m_2.B;
            ViewGroup group = null;
            // Walk up the view tree to find a parent that can host the snackbar
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    group = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        group = (ViewGroup) view;
                        break;
                    }
                    group = (ViewGroup) view;
                }
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
                if (view == null) {
                    break;
                }
            }
            if (group == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = group.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray array = context.obtainStyledAttributes(j7.m_2.B);
            int firstResourceId = array.getResourceId(0, -1);
            int secondResourceId = array.getResourceId(1, -1);
            array.recycle();
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(firstResourceId != -1
                    && secondResourceId != -1 ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include, group, false);
            j7.m_2 snackbar = new j7.m_2(context, group, snackbarContentLayout, snackbarContentLayout);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("Error");
            // A duration of -1 is a short snackbar; on API 29 and above it may be adjusted for
            // accessibility timeouts.
            snackbar.k = -1;
            o_2 manager = o_2.b();
            int duration = snackbar.k;
            if (duration == -2) {
                duration = -2;
            } else if (Build.VERSION.SDK_INT >= 29) {
                duration = a0.a_2.b(snackbar.A, duration);
            }
            j7.h_2 callback = snackbar.t;
            // When this snackbar is already current, its timeout is reset; otherwise it is queued
            // as next and shown if the current one can be dismissed.
            synchronized (manager.a) {
                if (manager.c(callback)) {
                    j7.n_2 current = manager.c;
                    current.b = duration;
                    manager.b.removeCallbacksAndMessages(current);
                    manager.f(manager.c);
                } else {
                    j7.n_2 next = manager.d;
                    if (next != null && callback != null && next.a.get() == callback) {
                        manager.d.b = duration;
                    } else {
                        manager.d = new j7.n_2(duration, callback);
                    }
                    j7.n_2 current = manager.c;
                    if (current == null || !manager.a(current, 4)) {
                        manager.c = null;
                        manager.g();
                    }
                }
            }
            return;
        }
        // The state is set to CONNECT before the service starts, so onReady can resume the flow if
        // the user returns mid-connect.
        AppState.serviceState = ServiceState.CONNECT;
        if (server != null) {
            showLoading();
            V2RayPoint point = V2RayManager.point;
            MainApp instance = MainApp.instance;
            MainApp app = AppContextProvider.getApp();
            Intent intent = new Intent(app.getApplicationContext(), V2RayVpnService.class);
            intent.putExtra("config", server);
            // Above API 25 the service is started as a foreground service; older versions use
            // startService.
            if (Build.VERSION.SDK_INT > 25) {
                ServiceLauncher.startForegroundService(app, intent);
            } else {
                app.startService(intent);
            }
        }
    }
}
