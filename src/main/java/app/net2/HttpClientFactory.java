package app.net2;

import app.net.HttpClientConfig;
import app.net.Protocols;

import base.Checks;

import lambda.LambdaBase;

import java.util.concurrent.TimeUnit;

import callbacks.ActionCallback;

public final class HttpClientFactory extends LambdaBase implements ActionCallback {
  /**
   * This shared instance is the factory behind AdsHolder.reporter.
   */
  public static final HttpClientFactory INSTANCE = new HttpClientFactory(0);

  @Override
  public final Object invoke() {
    HttpClientConfig config = new HttpClientConfig();
    TimeUnit unit = TimeUnit.SECONDS;
    Checks.checkParam(unit, "unit");
    // All four timeouts get the same value from the shared defaults, computed for seconds.
    config.connectTimeout = netutil.DefaultSettings.timeoutMillis(unit);
    config.readTimeout = netutil.DefaultSettings.timeoutMillis(unit);
    config.writeTimeout = netutil.DefaultSettings.timeoutMillis(unit);
    config.callTimeout = netutil.DefaultSettings.timeoutMillis(unit);
    // Connection failures are not retried automatically, so a single failed attempt fails the
    // call.
    config.retryOnConnectionFailure = false;
    return new Protocols(config);
  }

  public HttpClientFactory(int arity) {
    super(arity);
  }
}
