package app.core;

import ad.lib.AdConfig;
import ad.lib.Config;
import ad.lib.ConfigUnit;

import ads.AdRegistry;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.service.VpnState;

import co.talrolor.remrysh.pous.android.pro.util.ServerListType;
import co.talrolor.remrysh.pous.android.pro.util.MyRemote;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The app's preferences. Keys: defaultTime (free seconds, 600), elsTime (earned seconds, 0),
 * isInstall, vr_impress, vConfig, remotes, ads, userId, and per-day counts under
 * AdRegistry.todayKey().
 */
public abstract class AppPrefs {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        // Every other member reads prefs, so init must run first. MainApp.onCreate calls it before
        // the startup work.
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Remote on/off switches; "S", the default of every switch, means on.
     */
    public static boolean isOn(String flag) {
        return "S".equals(flag);
    }

    /**
     * Stores the server host list (a JSON list of strings) and builds the servers from it; an
     * empty list leaves the servers as they were.
     */
    public static void setVConfig(String json) {
        // The JSON is saved before parsing, so a string that fails to parse is still stored.
        prefs.edit().putString("vConfig", json).apply();
        try {
            List<String> hosts = new Gson().fromJson(json, new ServerListType().getType());
            // A JSON null gives a null list, which leaves the servers as they were.
            if (hosts != null) {
                VpnState.updateServerConfigs(hosts);
            }
        } catch (RuntimeException e) {
            // A malformed string is only logged; the servers in use stay.
            Log.e("AppPrefs", "vConfig", e);
        }
    }

    public static void setRemotes(String json) {
        prefs.edit().putString("remotes", json).apply();
        try {
            MyRemote remote = new Gson().fromJson(json, MyRemote.class);
            if (remote != null) {
                // Replaced only on a successful parse. A failure keeps the previous or default
                // settings.
                RemoteHolder.remote = remote;
            }
        } catch (RuntimeException e) {
            Log.e("AppPrefs", "remotes", e);
        }
    }

    /**
     * Gson leaves out what the JSON does not hold: those fields get the defaults the classes'
     * constructors give.
     */
    public static void setAds(String json) {
        prefs.edit().putString("ads", json).apply();
        try {
            AdConfig config = new Gson().fromJson(json, AdConfig.class);
            if (config == null) {
                return;
            }
            // Null lists become empty ones so the loops below can run without checks.
            if (config.getUnits() == null) {
                config.setUnits(new ArrayList<>());
            }
            if (config.getTypes() == null) {
                config.setTypes(new ArrayList<>());
            }
            for (ConfigUnit unit : config.getUnits()) {
                if (unit.getOpen() == null) {
                    // A missing open flag becomes "S", which isOn reads as on.
                    unit.setOpen("S");
                }
            }
            for (Config type : config.getTypes()) {
                if (type.getMain() == null) {
                    type.setMain("");
                }
                if (type.getBackup() == null) {
                    type.setBackup("");
                }
            }
            // Published only after every default is filled in, so this method never stores a
            // half-filled config.
            AdRegistry.config = config;
        } catch (RuntimeException e) {
            Log.e("AppPrefs", "ads", e);
        }
    }

    /**
     * A generated id, stored on first use.
     */
    public static String userId() {
        // A missing id and an empty id both lead to a new one.
        String id = prefs.getString("userId", "");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("userId", id).apply();
        }
        return id;
    }
}
