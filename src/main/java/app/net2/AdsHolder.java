package app.net2;

import org.json.JSONObject;

import app.core.AppPrefs;

import coroutines.job.WorkerPools;

import base.Checks;

import basics.LazyValue;

public abstract class AdsHolder {
  public static final LazyValue reporter = new LazyValue(HttpClientFactory.INSTANCE);

  public static void report(JSONObject payload, boolean isInstall) {
    // Install reports stop once a 200 reply has stored isInstall. Non-install reports are launched
    // every time.
    if (!isInstall || !AppPrefs.prefs.getBoolean("isInstall", false)) {
      WorkerPools scope = WorkerPools.background;
      coroutines.launch.Launcher.launch(Checks.newScope(scope), null, new PayloadUploader(payload, isInstall, null), 3);
    }
  }
}
