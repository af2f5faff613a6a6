/*
 * Hosts the main connect switch. It observes the shared VPN state (connected flag, upload and
 * download speed, time label) and redraws the switch, server row and time buttons through
 * updateSwitchUi. A tap goes through toggleConnection. When connected, it clears the cached ads,
 * records the disconnect state and then runs either an interstitial or the timer. Otherwise it
 * calls startVpn, which checks remaining time, VPN consent and a selected server before starting
 * the service. onReady acts on the AppState.state left by other screens. While skipResume is set,
 * onResume skips the redraw and onReady clears the flag and returns early.
 */
package co.talrolor.remrysh.pous.android.pro.page;

import ads.AdRegistry;
import ads.OpenAd;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.VpnService;
import android.os.Build;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Lifecycle;

import app.base.BaseActivity;

import co.talrolor.remrysh.pous.android.pro.MainApp;
import co.talrolor.remrysh.pous.android.pro.R;

import app.core.AppPrefs;
import app.core.AppState;
import co.talrolor.remrysh.pous.android.pro.util.AppTimer;
import app.core.ContextHolder;
import app.core.RemoteHolder;
import app.core.ServiceState;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityMainBinding;

import com.google.android.material.snackbar.Snackbar;
import androidx.activity.result.contract.ActivityResultContracts;

import app.core.AppContextProvider;

import result.VpnPermissionCallback;

import app.screen.ActivityMainBindingInflater;
import app.screen.CallbackObserver;
import app.screen.MainActivityAction;
import app.screen.MainActivityObserver;

import app.service.NotificationHelper;
import app.service.VpnState;
import app.service.VpnTimer;

import v.vlib.MyConfigUtil;
import v.vlib.service.V2RayVpnService;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends BaseActivity {
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the activity is started. Results go to VpnPermissionCallback with selector 1.
     */
    public final ActivityResultLauncher vpnPermissionLauncher;
    /**
     * The timer and the loading animator are built lazily from MainActivityAction, with selectors
     * 2 and 3, on first use.
     */
    public final Lazy timerLazy = LazyKt.lazy(new MainActivityAction(this, 2));
    public final Lazy loadingAnimatorLazy = LazyKt.lazy(new MainActivityAction(this, 3));
    /**
     * Cleared on every pause. While it is true, onResume skips updateSwitchUi, and the next
     * onReady clears it and shows no ad.
     */
    public boolean skipResume;

    public MainActivity() {
        super(ActivityMainBindingInflater.INSTANCE);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        VpnPermissionCallback callback = new VpnPermissionCallback(1, this);
        this.vpnPermissionLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * Controls are disabled first. Within this class, only updateSwitchUi turns them back on.
     */
    public final void toggleConnection() {
        setControlsEnabled(false);
        // Only an explicit TRUE counts as connected; a null or FALSE value takes the startVpn
        // path.
        if (Intrinsics.areEqual(VpnState.isConnected.getValue(), Boolean.TRUE)) {
            showLoading();
            // All four cached ads are cleared before the disconnect state is recorded.
            AdRegistry.getInterstitialMain().clear();
            AdRegistry.getInterstitialBackup().clear();
            AdRegistry.getOpenAdMain().clear();
            AdRegistry.getOpenAdBackup().clear();
            AppState.state = ServiceState.DISCONNECT;
            // When the remote full-animation switch is on, the DIS interstitial is shown with
            // action selector 17. Otherwise the timer starts directly.
            if (RemoteHolder.remote.isShowFullAnim()) {
                AdRegistry.getInterstitialMain().show(this, AdRegistry.DIS, new MainActivityAction(this, 17));
                return;
            }
            ((AppTimer) this.timerLazy.getValue()).start(getLifecycle());
            return;
        }
        startVpn();
    }

    @Override
    public final void onBack() {
        // Back sends the user to the home screen in a new task and leaves this activity alive.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.HOME");
        startActivity(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Resetting the flag here means a skip request never survives past a pause.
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
        // Shared VPN state is stopped and reset first, then the status receiver is unregistered.
        // unregisterReceiver throws for a receiver that is not registered; that error is caught so
        // destruction continues.
        VpnState.stopAndReset();
        try {
            AppContextProvider.getApp().unregisterReceiver(VpnState.statusReceiver);
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void setupEvents() {
        super.setupEvents();
        // Each observer uses this activity as its lifecycle owner, so updates arrive only while it
        // is at least started and stop once it is destroyed.
        MutableLiveData connected = VpnState.isConnected;
        MainActivityObserver connectedObserver = new MainActivityObserver(this, 1);
        connected.observe(this, new CallbackObserver(0, connectedObserver));
        MutableLiveData uploadSpeed = VpnState.uploadSpeed;
        MainActivityObserver uploadObserver = new MainActivityObserver(this, 2);
        uploadSpeed.observe(this, new CallbackObserver(0, uploadObserver));
        MutableLiveData downloadSpeed = VpnState.downloadSpeed;
        MainActivityObserver downloadObserver = new MainActivityObserver(this, 3);
        downloadSpeed.observe(this, new CallbackObserver(0, downloadObserver));
        ImageView menuButton = ((ActivityMainBinding) getBinding()).btnMenu;
        Intrinsics.checkNotNullExpressionValue(menuButton, "btnMenu");
        ContextHolder.bindClick(menuButton, new MainActivityAction(this, 5));
        ConstraintLayout switchButton = ((ActivityMainBinding) getBinding()).btnSwitch;
        Intrinsics.checkNotNullExpressionValue(switchButton, "btnSwitch");
        ContextHolder.bindClick(switchButton, new MainActivityAction(this, 6));
        CardView serversButton = ((ActivityMainBinding) getBinding()).btnServers;
        Intrinsics.checkNotNullExpressionValue(serversButton, "btnServers");
        ContextHolder.bindClick(serversButton, new MainActivityAction(this, 8));
        TextView serverLabel = ((ActivityMainBinding) getBinding()).tvServer;
        Intrinsics.checkNotNullExpressionValue(serverLabel, "tvServer");
        ContextHolder.bindClick(serverLabel, new MainActivityAction(this, 10));
        TextView time15Button = ((ActivityMainBinding) getBinding()).btnTime15;
        Intrinsics.checkNotNullExpressionValue(time15Button, "btnTime15");
        ContextHolder.bindClick(time15Button, new MainActivityAction(this, 12));
        TextView time120Button = ((ActivityMainBinding) getBinding()).btnTime120;
        Intrinsics.checkNotNullExpressionValue(time120Button, "btnTime120");
        ContextHolder.bindClick(time120Button, new MainActivityAction(this, 14));
        MutableLiveData timeLabel = VpnTimer.timeLabel;
        MainActivityObserver timeObserver = new MainActivityObserver(this, 0);
        timeLabel.observe(this, new CallbackObserver(0, timeObserver));
        // Called after the time observer is attached, so whatever value this sets reaches the
        // observer registered just above.
        VpnTimer.updateTimeLabel();
    }

    @Override
    public final void onReady() {
        if (this.skipResume) {
            this.skipResume = false;
            return;
        }
        // The HOME ad is requested on every onReady that is not skipped, before the state is acted
        // on.
        OpenAd openAdMain = AdRegistry.getOpenAdMain();
        String unit = AdRegistry.HOME;
        Lifecycle lifecycle = getLifecycle();
        LinearLayout adLayout = ((ActivityMainBinding) getBinding()).adLayout;
        Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
        openAdMain.showAd(unit, lifecycle, adLayout);
        // Branches on the ordinal of the shared state. Ordinal 0 shows the display dialog only
        // when connected, 1 and 2 rerun toggleConnection, and 3 shows the hint dialog with 15. Any
        // other ordinal does nothing beyond the ad.
        int ordinal = AppState.state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2) {
                toggleConnection();
            } else if (ordinal == 3) {
                VpnTimer.INSTANCE.showHintDialog(this, 15, new MainActivityAction(this, 15));
            }
        } else if (Intrinsics.areEqual(VpnState.isConnected.getValue(), Boolean.TRUE)) {
            VpnTimer.showDisplayDialog(this, new MainActivityAction(this, 16));
        }
    }

    /**
     * Puts the switch into its busy look: loading icon, empty status text, the lazy animator
     * started, and the knob recentred.
     */
    public final void showLoading() {
        ((ActivityMainBinding) getBinding()).ivSwitch.setImageResource(R.mipmap.ic_loading);
        ((ActivityMainBinding) getBinding()).tvStatus.setText("");
        ((ObjectAnimator) this.loadingAnimatorLazy.getValue()).start();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(((ActivityMainBinding) getBinding()).btnSwitch);
        // The start and end anchors left by updateSwitchUi are cleared so that the left/right pair
        // with a 0.5 bias alone centres the knob.
        constraintSet.clear(R.id.switchs, ConstraintSet.START);
        constraintSet.clear(R.id.switchs, ConstraintSet.END);
        constraintSet.connect(R.id.switchs, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(R.id.switchs, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        ConstraintSet.Constraint constraint = constraintSet.getConstraint(R.id.switchs);
        if (constraint != null) {
            constraint.layout.horizontalBias = 0.5f;
        }
        // beginDelayedTransition must run before applyTo so that the constraint change is animated
        // rather than applied instantly.
        TransitionManager.beginDelayedTransition(((ActivityMainBinding) getBinding()).btnSwitch);
        ConstraintLayout switchLayout = ((ActivityMainBinding) getBinding()).btnSwitch;
        constraintSet.applyTo(switchLayout);
        // Clearing the stored set afterwards leaves only the parameters written by applyTo in
        // force.
        switchLayout.setConstraintSet(null);
        switchLayout.requestLayout();
    }

    /**
     * Covers the switch, menu, server card and server label. The two time buttons are not
     * included.
     */
    public final void setControlsEnabled(boolean enabled) {
        ((ActivityMainBinding) getBinding()).btnSwitch.setEnabled(enabled);
        ((ActivityMainBinding) getBinding()).btnMenu.setEnabled(enabled);
        ((ActivityMainBinding) getBinding()).btnServers.setEnabled(enabled);
        ((ActivityMainBinding) getBinding()).tvServer.setEnabled(enabled);
    }

    public final void updateSwitchUi() {
        MutableLiveData connected = VpnState.isConnected;
        // Starts as VISIBLE (0) and becomes GONE (8) only when disconnected with time left. For
        // example, defaultTime 600 plus elsTime 0 gives 600, so both time buttons hide; a sum of 0
        // keeps them shown.
        int visibility = 0;
        View timeButton;
        if (!Intrinsics.areEqual(connected.getValue(), Boolean.TRUE)) {
            SharedPreferences sharedPreferences = AppPrefs.prefs;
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
        // Also ends any loading state: controls are enabled again and the animator is cancelled
        // and then ended.
        setControlsEnabled(true);
        ((ObjectAnimator) this.loadingAnimatorLazy.getValue()).cancel();
        ((ObjectAnimator) this.loadingAnimatorLazy.getValue()).end();
        MyConfigUtil.MyServerConfig server = VpnState.selectedServer;
        ((ActivityMainBinding) getBinding()).ivCountry.setImageResource(server != null ? server.getIcon() : R.mipmap.ic_country);
        TextView serverLabel = ((ActivityMainBinding) getBinding()).tvServer;
        MyConfigUtil.MyServerConfig selectedServer = VpnState.selectedServer;
        String remark = selectedServer != null ? selectedServer.getRemark() : null;
        serverLabel.setText(remark == null ? "" : remark);
        // When connected, the switch shows the open icon, the text OFF and the c2 tint, with the
        // knob anchored 40 from the end and the status 70 from the start. The branch below mirrors
        // this with the gray tint, the text ON and the sides swapped.
        if (Intrinsics.areEqual(connected.getValue(), Boolean.TRUE)) {
            ((ActivityMainBinding) getBinding()).ivSwitch.setImageResource(R.mipmap.ic_open);
            ((ActivityMainBinding) getBinding()).tvStatus.setText("OFF");
            View switchView = ((ActivityMainBinding) getBinding()).btnSwitch;
            switchView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.c2)));
            ConstraintSet connectedSet = new ConstraintSet();
            connectedSet.clone(((ActivityMainBinding) getBinding()).btnSwitch);
            connectedSet.clear(R.id.switchs, ConstraintSet.START);
            connectedSet.connect(R.id.switchs, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            connectedSet.setMargin(R.id.switchs, ConstraintSet.END, 40);
            connectedSet.clear(R.id.tv_status, ConstraintSet.END);
            connectedSet.connect(R.id.tv_status, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            connectedSet.setMargin(R.id.tv_status, ConstraintSet.START, 70);
            ConstraintLayout switchLayout = ((ActivityMainBinding) getBinding()).btnSwitch;
            connectedSet.applyTo(switchLayout);
            switchLayout.setConstraintSet(null);
            switchLayout.requestLayout();
            return;
        }
        ((ActivityMainBinding) getBinding()).ivSwitch.setImageResource(R.mipmap.ic_close);
        ((ActivityMainBinding) getBinding()).tvStatus.setText("ON");
        View switchView = ((ActivityMainBinding) getBinding()).btnSwitch;
        switchView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray)));
        ConstraintSet disconnectedSet = new ConstraintSet();
        disconnectedSet.clone(((ActivityMainBinding) getBinding()).btnSwitch);
        disconnectedSet.clear(R.id.switchs, ConstraintSet.END);
        disconnectedSet.connect(R.id.switchs, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        disconnectedSet.setMargin(R.id.switchs, ConstraintSet.START, 40);
        disconnectedSet.clear(R.id.tv_status, ConstraintSet.START);
        disconnectedSet.connect(R.id.tv_status, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        disconnectedSet.setMargin(R.id.tv_status, ConstraintSet.END, 70);
        ConstraintLayout switchLayout = ((ActivityMainBinding) getBinding()).btnSwitch;
        disconnectedSet.applyTo(switchLayout);
        switchLayout.setConstraintSet(null);
        switchLayout.requestLayout();
    }

    public final void startVpn() {
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        // Uses the same remaining-time sum as updateSwitchUi. A sum of zero or less shows a long
        // toast and restores the switch instead of connecting.
        if (sharedPreferences.getInt("defaultTime", 600) + sharedPreferences.getInt("elsTime", 0) <= 0) {
            Toast.makeText(this, "Deficiency of time!", 1).show();
            updateSwitchUi();
            return;
        }
        // prepare returns an intent only while the user has not granted VPN consent. The launcher
        // shows it, and this call returns without calling updateSwitchUi.
        Intent consentIntent = VpnService.prepare(this);
        if (consentIntent != null) {
            this.vpnPermissionLauncher.launch(consentIntent);
            return;
        }
        MyConfigUtil.MyServerConfig server = VpnState.selectedServer;
        // With no server selected, a short error snackbar is shown and the switch is restored;
        // AppState.state is left unchanged.
        if (server == null) {
            Snackbar.make(getBinding().getRoot(), "Error", Snackbar.LENGTH_SHORT).show();
            updateSwitchUi();
            return;
        }
        // The connect state is recorded before the loading look and the service start.
        AppState.state = ServiceState.CONNECT;
        if (server != null) {
            showLoading();
            MainApp app = AppContextProvider.getApp();
            Intent intent = new Intent(app.getApplicationContext(), V2RayVpnService.class);
            // The server config is passed as the config extra, so its type must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra("config", server);
            // Above API 25, the service is started through NotificationHelper as a foreground
            // service, because Android 8 and later restrict background service starts.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                NotificationHelper.startVpnForegroundService(app, intent);
            } else {
                app.startService(intent);
            }
        }
    }
}
