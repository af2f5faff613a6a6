/*
 * Builds and sends one backend revenue report once the device IP is fetched. Called with that IP,
 * it packs the truncated micro value, currency, network, the slot's unit id, type and load IP, the
 * unit name and precision into a JSON object. It nests that object under one key in a body from
 * JsonUtil.create and passes it to AdsHolder.report. Any exception, including JSONException, is
 * rethrown unchecked to whoever invoked it.
 */
package ads;

import a5.s_2;

import android.text.TextUtils;

import json.JsonUtil;
import app.net2.AdsHolder;

import h5.i2_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import kotlin.Unit;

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
   public Object invoke(Object fetchedIp) {
      try {
         String ip = (String) fetchedIp;
         Intrinsics.checkNotNullParameter(ip, "it");
         // The cast drops the fraction, so 1234.9 micros is sent as 1234.
         long amount = (long) this.value;
         AdSlot slot = this.adSlot;
         // Unit id and load IP are read when the report runs, not when the revenue was recorded,
         // so a load that started in between changes them.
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
         // The pattern is a regex, which is why the dot is escaped. "22.6.0" splits into three
         // parts and gives s_2(22, 6, 0); any other part count or a non-numeric part falls back to
         // 0, 0, 0.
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
         // These two keys are always sent with empty strings.
         event.put("tang", "");
         event.put("reverent", "");
         JSONObject body = JsonUtil.create();
         body.put("thomson", event);
         AdsHolder.report(body, false);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
