/*
 * Builds the OkHttpClient used for reporting, with 30-second connect, read, write and whole-call
 * timeouts.
 */
package app.net2;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class HttpClientFactory extends Lambda implements Function0 {
  public static final HttpClientFactory INSTANCE = new HttpClientFactory(0);

  @Override
  public final Object invoke() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    Intrinsics.checkNotNullParameter(unit, "unit");
    builder.connectTimeout(30, unit);
    builder.readTimeout(30, unit);
    builder.writeTimeout(30, unit);
    // The call timeout caps the whole exchange at 30 seconds, even when each phase stays under its
    // own limit.
    builder.callTimeout(30, unit);
    // A failed connection is not retried, so the failure goes straight to the callback's
    // onFailure.
    builder.retryOnConnectionFailure(false);
    return builder.build();
  }

  public HttpClientFactory(int arity) {
    super(arity);
  }
}
