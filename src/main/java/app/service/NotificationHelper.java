package app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;

import co.talrolor.remrysh.pous.android.pro.MainApp;


import listeners.BroadcastListener;

import v.vlib.service.V2RayVpnService;

/**
 * Static wrappers around notification-channel, job-constraint and receiver-registration platform
 * calls.
 */
public abstract class NotificationHelper {

    public static void emptyHookH() {
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        // Returns whatever the manager holds for this channel id, which is null when the channel
        // has not been created.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void setLightGreen(NotificationChannel notificationManager) {
        notificationManager.setLightColor(Color.GREEN);
    }

    public static void setLowImportance(NotificationChannel notificationChannel) {
        // Despite the method name, this sets IMPORTANCE_NONE, which blocks the channel's
        // notifications rather than lowering them.
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_NONE);
    }

    public static void setDefaultImportance(NotificationChannel notificationChannel2) {
        notificationChannel2.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createOksChannel() {
        return new NotificationChannel("OKS", "ASJFKNAS", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static void setLockscreenVisibilityPrivate(NotificationChannel notificationChannel3) {
        notificationChannel3.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void setLockscreenVisibilityPublic(NotificationChannel notificationChannel) {
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static Intent registerStickyIntent(Context context, IntentFilter intentFilter) {
        // With a null receiver, nothing is registered. The call only returns the current sticky
        // broadcast that matches the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerBroadcastReceiver(Context context, BroadcastReceiver rwIoWorkerReceiver, IntentFilter intentFilter) {
        context.registerReceiver(rwIoWorkerReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static NotificationChannel createBackgroundChannel() {
        // Notification channels are keyed by id. Changing this id creates a separate channel
        // instead of updating the existing one.
        return new NotificationChannel("RAY_NG_M_CH_ID", "Background Service", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void startVpnForegroundService(MainApp mainApp, Intent intent) {
        // Under the platform's foreground-service rules, the started service must call
        // startForeground soon after this call.
        mainApp.startForegroundService(intent);
    }

    public static void registerAppReceiver(MainApp mainApp, BroadcastListener broadcastListener, IntentFilter trackingIntentFilter) {
        // RECEIVER_EXPORTED lets other apps send broadcasts to this listener. The sibling methods
        // use RECEIVER_NOT_EXPORTED, which accepts only broadcasts from this app.
        mainApp.registerReceiver(broadcastListener, trackingIntentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerPlainReceiver(Context context, BroadcastListener broadcastListener, IntentFilter trackingIntentFilter) {
        context.registerReceiver(broadcastListener, trackingIntentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerPacketReceiver(Context context, BroadcastReceiver mbonCoreIoController, IntentFilter intentFilter) {
        context.registerReceiver(mbonCoreIoController, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setColorMode(Configuration configuration, int uiModeNightYes) {
        // Writes the given value straight into colorMode without checking it.
        configuration.colorMode = uiModeNightYes;
    }

    public static void registerVpnReceiver(V2RayVpnService v2RayVpnService, BroadcastReceiver broadcastListener, IntentFilter intentFilter9) {
        v2RayVpnService.registerReceiver(broadcastListener, intentFilter9, Context.RECEIVER_EXPORTED);
    }

}
