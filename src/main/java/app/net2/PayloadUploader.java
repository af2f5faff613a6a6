package app.net2;

import app.core.AppContextProvider;

import co.talrolor.remrysh.pous.android.pro.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Posts one report as JSON to the report server (the address is the report_url setting); the
 * reply goes to NetCallback.
 */
public final class PayloadUploader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final JSONObject payload;
  public final boolean isInstall;

  public PayloadUploader(JSONObject payload, boolean isInstall, Continuation completion) {
    super(2, completion);
    this.payload = payload;
    this.isInstall = isInstall;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new PayloadUploader(payload, isInstall, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((PayloadUploader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Nothing here suspends. enqueue hands the call to OkHttp's own threads, and the coroutine
    // ends before any reply arrives.
    ResultKt.throwOnFailure(result);
    String url = AppContextProvider.getContext().getString(R.string.report_url);
    // The body is the report's JSON text, sent as UTF-8.
    RequestBody body = RequestBody.create(payload.toString(), MediaType.get("application/json; charset=utf-8"));
    Request request = new Request.Builder().url(url).post(body).build();
    ((OkHttpClient) AdsHolder.reporter.getValue()).newCall(request).enqueue(new NetCallback(payload, isInstall));
    return Unit.INSTANCE;
  }
}
