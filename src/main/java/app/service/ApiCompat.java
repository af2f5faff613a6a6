/*
 * Static wrappers around newer Android APIs: a Topics request builder, background-start mode on
 * ActivityOptions, and a DeletionRequest builder that is created and not returned. Two methods
 * have empty bodies.
 */
package app.service;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;

public abstract class ApiCompat {

    public static void emptyHookV() {
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void emptyHookW() {
    }

    public static android.app.ActivityOptions withBackgroundActivityStart(android.app.ActivityOptions options) {
        // Returns what the setter returns, so callers can chain further option calls.
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }
}
