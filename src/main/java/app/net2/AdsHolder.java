/*
 * Sends report payloads in the background: each call launches a PayloadUploader on the IO
 * dispatcher in a new scope. reporter builds one shared OkHttpClient from HttpClientFactory
 * lazily, on first use.
 */
package app.net2;

import org.json.JSONObject;

import app.core.AppPrefs;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public abstract class AdsHolder {
  public static final Lazy reporter = LazyKt.lazy(HttpClientFactory.INSTANCE);

  public static void report(JSONObject payload, boolean isInstall) {
    // Ordinary reports always go out; an install report is skipped once the isInstall preference
    // is true, which NetCallback sets only after a 200 answer.
    if (!isInstall || !AppPrefs.prefs.getBoolean("isInstall", false)) {
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayloadUploader(payload, isInstall, null));
    }
  }
}
