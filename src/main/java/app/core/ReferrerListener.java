package app.core;

import android.util.Log;

import app.net2.AdsHolder;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import json.JsonUtil;

import org.json.JSONObject;

/**
 * Sends the install report with the install referrer once the referrer service answers.
 */
public final class ReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    public ReferrerListener(InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Any response other than OK sends no report.
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            return;
        }
        try {
            ReferrerDetails details = client.getInstallReferrer();
            JSONObject install = new JSONObject();
            install.put("referrer", details.getInstallReferrer());
            // Both timestamps are in seconds, as the referrer API gives them.
            install.put("click_time", details.getReferrerClickTimestampSeconds());
            install.put("install_time", details.getInstallBeginTimestampSeconds());
            JSONObject root = JsonUtil.create();
            root.put("install", install);
            // true marks this as the install report; NetCallback receives the same flag.
            AdsHolder.report(root, true);
        } catch (Exception e) {
            Log.e("ReferrerListener", "install referrer", e);
        }
        // Reached after a success and after a caught failure, so the connection is ended once the
        // answer is handled.
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
