package ads;

import a5.s_2;

import android.text.TextUtils;

import app.params.CommonParams;
import app.report.AdsHolder;

import h5.i2_2;

import ha.Intrinsics;

import ia.Function1;

import ja.Lambda;

import org.json.JSONObject;

import y9.Unit;

/**
 * Sends one impression event once the public IP is known; it runs as the callback of the
 * asynchronous IP fetch.
 */
public final class ImpressionReporter extends Lambda implements Function1 {
   public final double value;
   public final String currency;
   public final String adNetwork;
   public final AdSlot adSlot;
   public final String adUnitName;
   public final String precision;

   public ImpressionReporter(double value, String currency, String adNetwork, AdSlot adSlot, String adUnitName, String precision) {
      super(1);
      this.value = value;
      this.currency = currency;
      this.adNetwork = adNetwork;
      this.adSlot = adSlot;
      this.adUnitName = adUnitName;
      this.precision = precision;
   }

   @Override
   public Object i(Object o) {
      try {
         String ip = (String) o;
         Intrinsics.q(ip, "it");
         y9.g_2 holder = AdsHolder.clientHolder;
         // The cast truncates toward zero, so a fractional value such as 2.9 is sent as 2.
         long amount = (long) this.value;
         AdSlot slot = this.adSlot;
         String unitId = slot.adUnitId;
         String loadIp = slot.loadIp;
         JSONObject event = new JSONObject();
         event.put("begonia", amount);
         event.put("moravia", this.currency);
         event.put("gao", this.adNetwork);
         event.put("angelo", "admob");
         event.put("codon", unitId);
         event.put("sangaree", this.adUnitName);
         event.put("dutchess", slot.adType);
         event.put("board", this.precision);
         event.put("mcneil", loadIp);
         event.put("corpsmen", ip);
         i2_2.c();
         // Parsing a fixed version string; anything other than three numeric parts falls back to
         // 0.0.0 instead of failing the report.
         String[] parts = TextUtils.split("22.6.0", "\\.");
         s_2 version;
         if (parts.length != 3) {
            version = new s_2(0, 0, 0);
         } else {
            try {
               version = new s_2(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
               version = new s_2(0, 0, 0);
            }
         }
         event.put("hermite", version.toString());
         event.put("tang", "");
         event.put("reverent", "");
         JSONObject body = CommonParams.base();
         body.put("thomson", event);
         AdsHolder.send(body, false);
         return Unit.a;
      } catch (Throwable thrown) {
         // Any failure, including a JSON error, reaches the caller unchecked instead of being
         // swallowed.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
