/*
 * Static one-line wrappers over Android notification-channel, JobInfo, broadcast-receiver and
 * Configuration calls, holding no state. The channel helpers create or look up channels by fixed
 * ids and set importance, light colour, badge and lock-screen visibility. The receiver helpers
 * register receivers with an explicit export flag. VpnState and other callers pass in the objects
 * to change, and each helper changes exactly one thing on them.
 */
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

public abstract class NotificationHelper {

    public static void emptyHookH() {
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet, so callers must check
        // before using the result.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void setLightGreen(NotificationChannel channel) {
        // Light colour applies only if the channel also has lights enabled.
        channel.setLightColor(Color.GREEN);
    }

    public static void setImportanceNone(NotificationChannel channel) {
        // Matching the method name, this sets IMPORTANCE_NONE, which blocks the channel's
        // notifications rather than lowering them.
        channel.setImportance(NotificationManager.IMPORTANCE_NONE);
    }

    public static void setDefaultImportance(NotificationChannel channel) {
        // Importance set here takes effect only if the channel has not yet been passed to
        // createNotificationChannel; after that the system keeps the user's choice.
        channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createOksChannel() {
        // The channel is only built here; it does not exist for the system until the caller
        // registers it with NotificationManager.createNotificationChannel.
        return new NotificationChannel("OKS", "ASJFKNAS", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
        // With required true, the scheduler holds the job back while device storage is low.
        builder.setRequiresStorageNotLow(required);
    }

    public static void setLockscreenVisibilityPrivate(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void setLockscreenVisibilityPublic(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static Intent registerStickyIntent(Context context, IntentFilter intentFilter) {
        // A null receiver registers nothing; the call only returns the current sticky broadcast
        // that matches the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static NotificationChannel createBackgroundChannel() {
        // Also high importance, and like the other factory it must be registered by the caller
        // before notifications can use it.
        return new NotificationChannel("RAY_NG_M_CH_ID", "Background Service", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void startVpnForegroundService(MainApp mainApp, Intent intent) {
        // The started service must call startForeground shortly after, or the system stops the app
        // with an error.
        mainApp.startForegroundService(intent);
    }

    public static void registerAppReceiver(MainApp mainApp, BroadcastListener receiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED, unlike the not-exported helpers, lets other apps deliver broadcasts
        // to this receiver.
        mainApp.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerPlainReceiver(Context context, BroadcastListener receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerPacketReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Writes the field on the given Configuration object itself, with no check on the bits
        // stored.
        configuration.colorMode = colorMode;
    }

    public static void registerVpnReceiver(V2RayVpnService v2RayVpnService, BroadcastReceiver receiver, IntentFilter intentFilter) {
        v2RayVpnService.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

}
