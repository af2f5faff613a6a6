/*
 * Handles the answer to a report upload: it reads the response body as text and logs it with the
 * payload under the NetManager tag. A status of 200 on an install report stores isInstall in
 * preferences, which makes AdsHolder.report drop later install reports. Transport failures are
 * only logged.
 */
package app.net2;

import android.util.Log;

import app.core.AppPrefs;

import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import okhttp3.Call;

import okhttp3.internal.Util;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlin.io.CloseableKt;

public final class NetCallback implements Callback {
  public final boolean isInstall;
  public final JSONObject payload;

  public NetCallback(JSONObject payload, boolean isInstall) {
    this.isInstall = isInstall;
    this.payload = payload;
  }

  /**
   * Nothing is stored on failure, so an install report can still be sent again.
   */
  public final void onFailure(Call call, IOException e) {
    Intrinsics.checkNotNullParameter(call, "call");
    Log.d("NetManager", "fail---\n" + payload + "\n" + e.getMessage());
  }

  public final void onResponse(Call call, Response response) throws IOException {
    String bodyText = null;
    ResponseBody body = response.body();
    // With no body, bodyText stays null and an empty string is logged in its place.
    if (body != null) {
      BufferedSource source = body.source();
      try {
        ResponseBody sourceBody = body;
        int kind = 0;
        Object typeValue = sourceBody.contentType();
        MediaType mediaType;
        switch(kind) {
        case 0:
          mediaType = (MediaType)typeValue;
          break;
        default:
          String typeString = (String)typeValue;
          if (typeString != null) {
            try {
              mediaType = MediaType.get(typeString);
              break;
            } catch (IllegalArgumentException e) {
              // not a valid media type, fall back to no type
            }
          }
          mediaType = null;
          break;
        }

        Charset charset;
        if (mediaType == null) {
          charset = null;
        } else {
          // charset returns the type's charset parameter, or UTF-8 when it has none; for example
          // "text/plain; charset=ISO-8859-1" decodes as ISO-8859-1 and "application/json" as
          // UTF-8.
          charset = mediaType.charset(Charsets.UTF_8);
        }

        // A byte order mark at the start of the body overrides the chosen charset, so a body
        // beginning with a UTF-16 mark decodes as UTF-16.
        bodyText = source.readString(Util.readBomAsCharset(source, charset == null ? Charsets.UTF_8 : charset));
      } catch (Throwable e) {
        // The source is closed on both paths: here after an error, which is then rethrown, and
        // below after a normal read.
        try {
          throw e;
        } finally {
          CloseableKt.closeFinally(source, e);
        }
      }
      CloseableKt.closeFinally(source, null);
    }

    int code = response.code();
    StringBuilder builder;
    Object logged;
    // Only exactly 200 counts as success; a 201 or 204 is logged as fail and leaves the install
    // flag unset.
    if (code == 200) {
      if (isInstall) {
        // commit writes synchronously, so the flag is stored before this method returns.
        AppPrefs.prefs.edit().putBoolean("isInstall", true).commit();
      }

      builder = new StringBuilder("success---\n");
      logged = payload;
      if (bodyText == null) {
        bodyText = "";
      }

      Log.d("NetManager", builder.append(logged).append('\n').append(bodyText).toString());
    } else {
      builder = new StringBuilder("fail---\n");
      logged = payload;
      if (bodyText == null) {
        bodyText = "";
      }

      Log.d("NetManager", builder.append(logged).append('\n').append(bodyText).toString());
    }

  }
}
