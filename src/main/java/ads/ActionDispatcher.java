/*
 * One object whose int kind, fixed at construction, picks the branch each interface method runs,
 * so a single class serves as cursor mapper, component factory, insets listener and feature-enable
 * callback. apply covers kinds 21 to 28 plus a default that joins blobs, e covers kinds 0 to 12
 * plus a default, and h covers kinds 3 to 17 plus a default. Branches create further instances:
 * case 21 of apply builds a kind-25 instance to map the rows it queries, and case 3 of h pairs
 * instances of kinds 16, 17 and 18 with report features. onApplyWindowInsets ignores kind.
 */
package ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.kk0;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import k.y3_2;

import k3.e0_2;
import k3.f0_2;
import k3.h0_2;
import k3.j0_2;
import k3.k0_2;
import k3.r0_2;
import k3.w_2;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import y7.s_2;

import z3.d0_2;
import z3.l0_2;
import z3.q_2;
import z3.r_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements a5.o_2, OnApplyWindowInsetsListener, androidx.activity.result.ActivityResultCallback, z3.p_2, m4.f_2, v4.i_2, y7.e_2 {
   /**
    * Set once per instance. A value a method does not list takes that method's default branch; for
    * example, kind 0 passed to h runs the last branch of h, and kind 18 passed to h does the same.
    */
   public final int kind;

   public ActionDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public void onActivityResult(Object result) {
      ((Boolean)result).booleanValue();
   }

   @Override
   public Object apply(Object input) {
      // Each case casts input to the type it expects, so calling with an input of another type
      // throws ClassCastException.
      switch (this.kind) {
      case 21: {
         SQLiteDatabase database = (SQLiteDatabase)input;
         // Selects each transport context that has at least one event, through the join on
         // e.context_id = t._id. The column order matters because case 25 reads columns 1 to 3 by
         // index.
         return (List)v4.k_2.D(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ActionDispatcher(25));
      }
      case 22: {
         Throwable cause = (Throwable)input;
         // Never returns normally: the timeout cause is wrapped in an exception that carries this
         // message.
         throw new w4.a_2("Timed out while trying to open db.", cause);
      }
      case 23: {
         Cursor cursor = (Cursor)input;
         // Reads only the first row. An empty cursor yields 0, so a stored 0 and a missing row
         // give the same result here.
         return cursor.moveToNext() ? cursor.getLong(0) : 0L;
      }
      case 24: {
         Throwable cause = (Throwable)input;
         throw new w4.a_2("Timed out while trying to acquire the lock.", cause);
      }
      case 25: {
         Cursor cursor = (Cursor)input;
         ArrayList contexts = new ArrayList();
         // Column 0 (_id) is not read. Columns 1 to 3 are the backend name, priority and extras,
         // in the order of case 21's SELECT.
         while (cursor.moveToNext()) {
            g.c_2 contextBuilder = p4.i_2.a();
            contextBuilder.J(cursor.getString(1));
            contextBuilder.K(y4.a_2.b(cursor.getInt(2)));
            String extras = cursor.getString(3);
            // A null extras column stays null; only a stored string goes through Base64 decoding.
            contextBuilder.c = extras == null ? null : Base64.decode(extras, 0);
            contexts.add(contextBuilder.i());
         }
         return contexts;
      }
      case 26: {
         Cursor cursor = (Cursor)input;
         // True when the query returned at least one row. The cursor position is left where it
         // was.
         return cursor.getCount() > 0;
      }
      case 27:
         // Advances the cursor and reports whether there was a row to move to.
         return ((Cursor)input).moveToNext();
      case 28: {
         Cursor cursor = (Cursor)input;
         // Unlike case 23, an empty cursor gives null here, so a caller can tell a missing row
         // from a stored 0.
         return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
      }
      default: {
         Cursor cursor = (Cursor)input;
         // Works in two passes. First it collects each row's column-0 blob and sums their lengths,
         // then it copies the blobs back to back into one array of exactly that size. For example,
         // blobs of 3 and 5 bytes give an 8-byte array with the second blob starting at offset 3.
         // No rows give an empty array.
         ArrayList blobs = new ArrayList();
         int totalLength = 0;
         while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            blobs.add(blob);
            totalLength += blob.length;
         }
         byte[] joined = new byte[totalLength];
         int offset = 0;
         for (int index = 0; index < blobs.size(); index++) {
            byte[] part = (byte[])blobs.get(index);
            System.arraycopy(part, 0, joined, offset, part.length);
            offset += part.length;
         }
         return joined;
      }
      }
   }

   @Override
   public void b(Exception error) {
   }

   @Override
   public Object e(y3_2 container) {
      switch (this.kind) {
      case 0:
         return AbtRegistrar.a(container);
      case 1:
         // Kinds 1 to 3 each return the value held by a different ExecutorsRegistrar field, and
         // kinds 1 to 4 ignore the container.
         return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
      case 2:
         return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
      case 3:
         return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
      case 4: {
         return z7.k_2.INSTANCE;
      }
      case 5:
         return TransportRegistrar.a(container);
      case 6:
         return FirebaseInstallationsRegistrar.a(container);
      case 7: {
         // Gets from the container the set registered for the a9.a_2 type. It is passed, together
         // with the shared a9.c_2 instance, into a9.b_2.
         Set libraries = container.e(s_2.a(a9.a_2.class));
         a9.c_2 registrar = a9.c_2.b;
         // Double-checked creation: the field is read again under the class lock, so two threads
         // racing here still store a single instance in a9.c_2.b.
         if (registrar == null) {
            synchronized (a9.c_2.class) {
               registrar = a9.c_2.b;
               if (registrar == null) {
                  registrar = new a9.c_2();
                  a9.c_2.b = registrar;
               }
            }
         }

         return new a9.b_2(libraries, registrar);
      }
      case 8:
         return FirebaseSessionsRegistrar.e(container);
      case 9:
         return FirebaseSessionsRegistrar.b(container);
      case 10:
         return FirebaseSessionsRegistrar.d(container);
      case 11:
         return FirebaseSessionsRegistrar.f(container);
      case 12:
         return FirebaseSessionsRegistrar.c(container);
      default:
         return FirebaseSessionsRegistrar.a(container);
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Pads only the bottom edge, by the bottom value of the insets for type mask 7, and sets the
      // other three edges to zero. The insets are returned unchanged.
      Intrinsics.checkNotNullParameter(view, "view");
      androidx.core.graphics.Insets barInsets = insets.getInsets(7);
      Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
      view.setPadding(0, 0, 0, barInsets.bottom);
      return insets;
   }

   @Override
   public void g(kk0 event) {
   }

   @Override
   public void h(boolean enabled) {
      // Used only by case 17, as its loop index.
      int reportIndex = 0;
      switch (this.kind) {
      case 3: {
         // Pairs a new instance of kind 16, 17 or 18 with each report feature and passes each pair
         // to z3.t_2.c. Cases 16 and 17 below and the default branch are the h bodies those
         // instances run.
         if (enabled && r0_2.b()) {
            q_2 crashFeature = q_2.CrashReport;
            ActionDispatcher crashCallback = new ActionDispatcher(16);
            z3.t_2.c(new r_2(crashCallback, crashFeature));
            q_2 errorFeature = q_2.ErrorReport;
            ActionDispatcher errorCallback = new ActionDispatcher(17);
            z3.t_2.c(new r_2(errorCallback, errorFeature));
            q_2 anrFeature = q_2.AnrReport;
            ActionDispatcher anrCallback = new ActionDispatcher(18);
            z3.t_2.c(new r_2(anrCallback, anrFeature));
         }

         return;
      }
      case 4: {
         // Most guarded blocks below follow one pattern: they skip the work when e4.a_2.b returns
         // true for the class, and any Throwable goes to e4.a_2.a with that same class.
         if (enabled && !e4.a_2.b(l3.o_2.class)) {
            try {
               l3.n_2 listener = new l3.n_2();
               z3.w_2.e.add(listener);
               z3.w_2.c();
            } catch (Throwable e) {
               e4.a_2.a(l3.o_2.class, e);
            }
         }

         return;
      }
      case 5: {
         if (enabled) {
            // Cases 5 to 7 only set a flag when enabled. A false value leaves the flag as it was.
            w_2.l = true;
         } else {
         }

         return;
      }
      case 6: {
         if (enabled) {
            w_2.m = true;
         } else {
         }

         return;
      }
      case 7: {
         if (enabled) {
            w_2.n = true;
         } else {
         }

         return;
      }
      case 9: {
         if (enabled && !e4.a_2.b(m3.a_2.class)) {
            try {
               // The inner catch swallows any Exception from the executor call, so the outer
               // handler only receives throwables that are not Exceptions.
               try {
                  w_2.c().execute(new l3.c_2(4));
               } catch (Exception e) {
               }
            } catch (Throwable e) {
               e4.a_2.a(m3.a_2.class, e);
            }
         }

         return;
      }
      case 10: {
         if (enabled) {
            if (!e4.a_2.b(w3.b_2.class)) {
               try {
                  // The flag is set before the call, so it already reads true while w3.b_2.a.b()
                  // runs.
                  w3.b_2.b = true;
                  w3.b_2.a.b();
               } catch (Throwable e) {
                  e4.a_2.a(w3.b_2.class, e);
               }
            }
         }

         return;
      }
      case 11: {
         if (enabled) {
            if (!e4.a_2.b(u3.e_2.class)) {
               try {
                  l0_2.L(new l3.c_2(10));
               } catch (Throwable e) {
                  e4.a_2.a(u3.e_2.class, e);
               }
            }
         }

         return;
      }
      case 12: {
         if (enabled) {
            if (!e4.a_2.b(q3.b_2.class)) {
               try {
                  q3.b_2.b = true;
                  q3.b_2.a.a();
               } catch (Throwable e) {
                  e4.a_2.a(q3.b_2.class, e);
               }
            }
         }

         return;
      }
      case 13: {
         if (enabled) {
            if (!e4.a_2.b(r3.j_2.class)) {
               try {
                  r3.j_2.b.set(true);
                  r3.j_2.a();
               } catch (Throwable e) {
                  e4.a_2.a(r3.j_2.class, e);
               }
            }
         }

         return;
      }
      case 14: {
         if (enabled) {
            k0_2 behavior = k0_2.APP_EVENTS;

            // In case 14 the request is built with the path made of the literal
            // "/cloudbridge_settings" followed by w_2.b(), uses GET, has n3.c_2(0) as its
            // callback, and is run with d().
            try {
               // the calls below may throw JSONException without declaring it
               if (false) {
                  throw (JSONException)null;
               }

               n3.c_2 callback = new n3.c_2(0);
               e0_2 request = new e0_2(null, Intrinsics.stringPlus("/cloudbridge_settings", w_2.b()), null, j0_2.GET, callback);
               w_2.h(behavior);
               request.d();
            } catch (JSONException e) {
               // On JSONException the error goes to d6.a_2.M, and w_2.h is still called with the
               // same behavior.
               d6.a_2.M(e);
               w_2.h(behavior);
            }
         }

         return;
      }
      case 15: {
         if (enabled) {
            // Only this case acts on false as well: o3.d_2.f follows the enabled value in both
            // directions.
            if (!e4.a_2.b(o3.d_2.class)) {
               try {
                  o3.d_2.f.set(true);
               } catch (Throwable e) {
                  e4.a_2.a(o3.d_2.class, e);
               }
            }
         } else {
            if (!e4.a_2.b(o3.d_2.class)) {
               try {
                  o3.d_2.f.set(false);
               } catch (Throwable e) {
                  e4.a_2.a(o3.d_2.class, e);
               }
            }
         }

         return;
      }
      case 16: {
         if (enabled) {
            // Holding the d4.a_2.b lock means two concurrent enables cannot both wrap the default
            // handler. The second enable finds d4.a_2.d set and only logs a warning.
            synchronized (d4.a_2.b) {
               if (r0_2.b()) {
                  d0_2.p();
               }

               if (d4.a_2.d != null) {
                  Log.w(d4.a_2.c, "Already enabled!");
               } else {
                  Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                  // The new handler is built around the previous default handler and is stored in
                  // d4.a_2.d as it is installed.
                  Thread.setDefaultUncaughtExceptionHandler(d4.a_2.d = new d4.a_2(previousHandler));
               }
            }

            if (z3.s_2.b(q_2.CrashShield)) {
               l3.h_2.a_3 = true;
               if (r0_2.b() && !l0_2.x()) {
                  File reportDir = l3.o_2.d();
                  File[] files;
                  // A missing directory and a null result from listFiles both become an empty
                  // array, so the loop below runs zero times.
                  if (reportDir == null || (files = reportDir.listFiles(new z3.j0_2(2))) == null) {
                     files = new File[0];
                  }

                  ArrayList requests = new ArrayList();
                  int length = files.length;
                  int index = 0;
                  while (index < length) {
                     File file = files[index];
                     index++;
                     b4.c_2 report = l3.j_2.f(file);
                     // Only reports for which a() returns true become requests.
                     if (report.a()) {
                        JSONObject params = new JSONObject();
                        // A report whose JSON cannot be built is skipped without stopping the
                        // loop. The path is w_2.b() followed by "/instruments".
                        try {
                           params.put("crash_shield", report.toString());
                           String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{w_2.b()}, 1));
                           Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                           requests.add(k3.n_2.y(null, path, params, new k3.d_2(3, report)));
                        } catch (JSONException e) {
                        }
                     }
                  }

                  // The batch is built and run on the w_2.c() executor only when at least one
                  // request was created.
                  if (!requests.isEmpty()) {
                     h0_2 batch = new h0_2(requests);
                     l0_2.F(batch);
                     new f0_2(batch).executeOnExecutor(w_2.c(), new Void[0]);
                  }
               }

               // Set whenever the CrashShield check passes, even when no report files were found
               // or the directory step was skipped.
               e4.a_2.b = true;
            }

            z3.s_2.b(q_2.ThreadCheck);
         }

         return;
      }
      case 17: {
         if (enabled) {
            if (r0_2.b() && !l0_2.x()) {
               File reportDir = l3.o_2.d();
               File[] files;
               if (reportDir == null) {
                  files = new File[0];
               } else {
                  files = reportDir.listFiles(new z3.j0_2(4));
                  Intrinsics.checkNotNullExpressionValue(files, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
               }

               ArrayList reports = new ArrayList();
               int length = files.length;
               int index = 0;
               while (index < length) {
                  File file = files[index];
                  index++;
                  Intrinsics.checkNotNullParameter(file, "file");
                  f4.a_2 report = new f4.a_2();
                  String name = file.getName();
                  Intrinsics.checkNotNullExpressionValue(name, "file.name");
                  report.a = name;
                  JSONObject content = l3.o_2.n(name);
                  if (content != null) {
                     report.c = content.optLong("timestamp", 0L);
                     report.b = content.optString("error_message", null);
                  }

                  // A report is kept only when both fields are set. If the file's JSON could not
                  // be read, both stay null and the report is dropped.
                  if (report.b != null && report.c != null) {
                     reports.add(report);
                  }
               }

               l0.b_2 comparator = new l0.b_2(3);
               // Sorting with the l0.b_2(3) comparator happens only when there are at least two
               // reports.
               if (reports.size() > 1) {
                  Collections.sort(reports, comparator);
               }

               JSONArray array = new JSONArray();
               // At most the first 1000 sorted reports go into the array. With 1500 reports,
               // indexes 0 to 999 are written, while the full list is still passed to the k3.d_2
               // callback.
               for (; reportIndex < reports.size() && reportIndex < 1000; reportIndex++) {
                  array.put(reports.get(reportIndex));
               }

               l3.o_2.q("error_reports", array, new k3.d_2(4, reports));
            }
         }

         return;
      }
      default: {
         if (enabled) {
            // The class lock together with getAndSet runs the start-up once: any later enable
            // finds the flag already true and does nothing.
            synchronized (c4.c_2.class) {
               if (!e4.a_2.b(c4.c_2.class)) {
                  try {
                     if (!c4.c_2.a.getAndSet(true)) {
                        if (r0_2.b()) {
                           c4.c_2.a();
                        }

                        if (!e4.a_2.b(c4.a_2.class)) {
                           try {
                              // Runs c4.a_2.d every 500 ms, with the first run right away.
                              c4.a_2.b.scheduleAtFixedRate(c4.a_2.d, 0L, 500, TimeUnit.MILLISECONDS);
                           } catch (Throwable e) {
                              e4.a_2.a(c4.a_2.class, e);
                           }
                        }
                     }
                  } catch (Throwable e) {
                     e4.a_2.a(c4.c_2.class, e);
                  }
               }
            }
         }

         return;
      }
      }
   }
}
