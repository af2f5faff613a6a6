package app.net2;

import co.talrolor.remrysh.pous.android.pro.MainApp;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import coroutines.job.Scope;

import util.ResultUtil;

import suspending.SuspendBlock;

import appctx.AppContextProvider;

import callbacks.Invokable;

import resume.ResumeCallback;

import basics.NoValue;

public final class AdIdFetcher extends SuspendBlock implements Invokable {
  @Override
  public final ResumeCallback create(Object value, ResumeCallback callback) {
    // The value argument is ignored; every call returns a fresh instance with arity 2, bound to
    // callback.
    return new AdIdFetcher(2, callback);
  }

  @Override
  public final Object invoke(Object scope, Object callback) {
    return ((AdIdFetcher)create((Scope)scope, (ResumeCallback)callback)).invokeSuspend(NoValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failure, before any lookup runs.
    ResultUtil.throwOnFailure(result);

    try {
      MainApp app = MainApp.instance;
      String id = AdvertisingIdClient.getAdvertisingIdInfo(AppContextProvider.appContext()).getId();
      // A null id is stored as an empty string, so this path never writes null to advertisingId.
      ResultUtil.advertisingId = id == null ? "" : id;
    } catch (Throwable e) {
      ResultUtil.failure(e);
    }

    return NoValue.INSTANCE;
  }

  public AdIdFetcher(int arity, ResumeCallback callback) {
    super(arity, callback);
  }
}
