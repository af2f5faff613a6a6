/*
 * Process-wide VPN state kept in static fields: LiveData for the connected flag and speed text,
 * the server list with its current pick, and the last fetched public IP. updateServerConfigs
 * rebuilds the server list from a host list. stopAndReset sends message 4 to the service action,
 * clears the connected flag and refreshes the timer label. fetchIpAsync launches PublicIpFetcher,
 * which writes publicIp.
 */
package app.service;

import androidx.lifecycle.MutableLiveData;

import app.core.AppContextProvider;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;

import listeners.BroadcastListener;

import app.util.MessageUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import kotlin.random.Random;

import kotlinx.coroutines.CoroutineStart;

import v.vlib.MyConfigUtil.MyServerConfig;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class VpnState {

    public static final BroadcastListener statusReceiver = new BroadcastListener(2);

    public static final MutableLiveData isConnected = new MutableLiveData(false);
    public static final MutableLiveData uploadSpeed = new MutableLiveData("0.0 Mb/s");
    public static final MutableLiveData downloadSpeed = new MutableLiveData("0.0 Mb/s");

    /**
     * One list object, cleared and refilled in place by updateServerConfigs, so references to it
     * stay valid across refreshes.
     */
    public static final ArrayList serverConfigs = new ArrayList<>();

    /**
     * Stays null until updateServerConfigs first runs with a non-empty host list.
     */
    public static MyServerConfig selectedServer;

    public static int notificationId = 100;
    public static int requestCode = 100;

    public static String publicIp = "";

    /**
     * Thirteen names, so each refresh produces thirteen server configs.
     */
    public static final List cityNames = CollectionsKt.listOf(new String[]{
            "New York City",
            "Los Angeles",
            " Chicago",
            "Houston",
            "Miami",
            "London",
            "Manchester",
            "Birmingham",
            "Glasgow",
            "Liverpool",
            "Paris",
            "Marseille",
            "Lyon"
    });
    public static final List<String> statusMessages = CollectionsKt.listOf(new String[]{
            "Apologies for inconvenience, our services affected by network instability.",
            "Expect connectivity issues or delays; we're actively resolving network problems.",
            "Thank you for understanding as we work to restore normalcy.",
            "Contact customer support for urgent matters during this challenging time.",
            "We appreciate your patience and apologize for any disruption caused."
    });

    public static void updateServerConfigs(List hosts) {
        Collection hostPool = hosts;
        // An empty host list returns early, leaving the previous configs and selection untouched;
        // CollectionsKt.random would throw on an empty collection.
        if (hostPool.isEmpty()) {
            return;
        }
        serverConfigs.clear();
        // Each city is paired with a host picked at random from the given list.
        Iterator cities = cityNames.iterator();
        while (cities.hasNext()) {
            String city = (String) cities.next();
            // Hosts are drawn independently for each city, so they can repeat: with hosts [a, b],
            // all 13 configs get a or b. Every config uses port 24974 and the same user id string.
            serverConfigs.add(new MyServerConfig(city, (String) CollectionsKt.random(hostPool, Random.Default), 24974, "YOUR_SERVER_USER_ID"));
        }
        // Picks one of the thirteen new configs, so any earlier selection is replaced.
        selectedServer = (MyServerConfig) CollectionsKt.random(serverConfigs, Random.Default);
    }

    public static void stopAndReset() {
        MessageUtil.send(AppContextProvider.getContext(), "com.v2ray.ang.action.service", 4, "");
        // LiveData.setValue must run on the main thread, so stopAndReset has to be called from the
        // main thread.
        isConnected.setValue(false);
        // Cancels any pending tick posted on the main handler before the label is recomputed from
        // preferences.
        VpnTimer.mainHandler.removeCallbacks(VpnTimer.tickRunnable);
        VpnTimer.updateTimeLabel();
    }

    public static void fetchIpAsync(Function1 callback) {
        // Each call makes a new scope whose job is not kept, so the fetch cannot be cancelled from
        // here, and the callback runs on an IO thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublicIpFetcher(callback, null));
    }
}
