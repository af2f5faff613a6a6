package app.service;

import android.content.SharedPreferences;

import app.core.AppPrefs;

/**
 * The remaining-time countdown behind VpnTimer.tickRunnable (kind 2 is the only kind built). Once
 * a second while the VPN is connected it takes a second off "defaultTime", and when that is used
 * up off "elsTime", then refreshes VpnTimer.timeLabel; at zero it stops the VPN.
 */
public final class TickRunnable implements Runnable {
    public final int kind;

    public TickRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A tick left over from an earlier connection stops here.
        if (!Boolean.TRUE.equals(VpnState.isConnected.getValue())) {
            return;
        }
        SharedPreferences prefs = AppPrefs.prefs;
        int defaultTime = prefs.getInt("defaultTime", 600);
        int elsTime = prefs.getInt("elsTime", 0);
        // Free seconds are spent before earned ones. For example, 1 and 30 become 0 and 30, then 0
        // and 29.
        if (defaultTime > 0) {
            defaultTime--;
        } else if (elsTime > 0) {
            elsTime--;
        }
        // Both values are written on each tick, so a restart resumes from the saved counts.
        prefs.edit().putInt("defaultTime", defaultTime).putInt("elsTime", elsTime).apply();
        VpnTimer.updateTimeLabel();
        // Checked after the save and the label update, so the label shows zero before the VPN
        // stops.
        if (defaultTime + elsTime <= 0) {
            // stopAndReset also removes this runnable from the handler.
            VpnState.stopAndReset();
            return;
        }
        // Each run schedules the next one, and only while time remains.
        VpnTimer.mainHandler.postDelayed(this, 1000);
    }
}
