/*
 * Groups stateless static helpers of several kinds: okhttp task-runner logging and duration text,
 * view colour and fade animations, package and Play services checks, range, random and map
 * arithmetic, Passport event reporting and result conversion, and the text of a promise result for
 * page script. The methods do not call one another, and the only shared state is the constant
 * EMPTY_RESULT, which ScriptScope.resolveFunction returns when a dotted name cannot be resolved.
 */
package app.jsbridge2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.json.ViewAction;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.EventWithParams;
import com.yandex.passport.internal.report.ReportEvent;
import com.yandex.passport.internal.report.ReportParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public abstract class AppUtils {
   public static final void log(okhttp3.internal.concurrent.Task record, okhttp3.internal.concurrent.TaskQueue queue, String tag) {
      // Writes at FINE level as "<queue name> <tag left-aligned in 22 characters>: <task name>";
      // Arrays.copyOf only wraps the tag as the varargs array for String.format.
      okhttp3.internal.concurrent.TaskRunner.Companion.getLogger().fine(queue.getName$okhttp() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{tag}, 1)) + ": " + record.getName());
   }

   public static final int getThemeColor(View view, int attrId) {
      Context context = view.getContext();
      return androidx.core.content.ContextCompat.getColor(context, attrId);
   }

   public static final String buildPromiseResult(String promiseId, String error, boolean isError) {
      // Example: ("p1", "boom", true) gives handlePromiseResult("p1", "", generateError("boom"));
      // with isError false the error text is inserted unquoted, so it must already be a valid
      // script expression.
      return "handlePromiseResult(\"" + promiseId + "\", \"\", " + (isError ? "generateError(\"" + error + "\")" : error) + ")";
   }

   public static final ViewPropertyAnimator fadeIn(View view, long duration) {
      // Cancelling first stops a running fade, such as one started by fadeOut, from fighting the
      // new alpha target.
      view.animate().cancel();
      ViewPropertyAnimator animator = view.animate().alpha(1.0F).setDuration(duration).withStartAction(new ViewAction(view, 0));
      return animator;
   }

   public static ViewPropertyAnimator fadeOut(View view) {
      view.animate().cancel();
      // Unlike fadeIn, the duration is fixed at 200 ms and the ViewAction runs when the fade ends
      // rather than when it starts.
      ViewPropertyAnimator animator = view.animate().alpha(0.0F).setDuration(200L).withEndAction(new ViewAction(view, 1));
      return animator;
   }

   // Formats a duration given in nanoseconds as a rounded, right-aligned value in s, ms or µs.
   public static final String formatDuration(long nanos) {
      String text;
      // Negative values subtract half a unit before the division, which truncates toward zero, so
      // they round away from zero: -1,500,000 ns gives -2,000,000 / 1,000,000 = -2 ms.
      if (nanos <= -999500000L) {
         StringBuilder sb = new StringBuilder();
         sb.append((nanos - 500000000L) / 1000000000L);
         sb.append(" s ");
         text = sb.toString();
      } else if (nanos <= -999500L) {
         StringBuilder sb = new StringBuilder();
         sb.append((nanos - 500000L) / 1000000L);
         sb.append(" ms");
         text = sb.toString();
      } else if (nanos <= 0L) {
         StringBuilder sb = new StringBuilder();
         sb.append((nanos - 500L) / 1000L);
         sb.append(" µs");
         text = sb.toString();
      } else if (nanos < 999500L) {
         StringBuilder sb = new StringBuilder();
         sb.append((nanos + 500L) / 1000L);
         sb.append(" µs");
         text = sb.toString();
      } else if (nanos < 999500000L) {
         StringBuilder sb = new StringBuilder();
         sb.append((nanos + 500000L) / 1000000L);
         sb.append(" ms");
         text = sb.toString();
      } else {
         StringBuilder sb = new StringBuilder();
         sb.append((nanos + 500000000L) / 1000000000L);
         sb.append(" s ");
         text = sb.toString();
      }

      // Every unit suffix is three characters (" s ", " ms", " µs") and %6s pads the text on the
      // left to six, so values line up in columns.
      return String.format("%6s", Arrays.copyOf(new Object[]{text}, 1));
   }

   public static final String getAppVersionName(Context context) {
      String versionName;
      try {
         PackageManager packageManager = context.getPackageManager();
         String packageName = context.getPackageName();
         versionName = packageManager.getPackageInfo(packageName, 128).versionName;
      } catch (PackageManager.NameNotFoundException e) {
         versionName = null;
      }

      return versionName;
   }

   public static final boolean isPlayServicesAvailable(Context context) {
      boolean available;
      // Only ConnectionResult.SUCCESS, which is 0, counts; a missing, disabled or outdated Play
      // services install gives false.
      if (com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
         available = true;
      } else {
         available = false;
      }

      return available;
   }

   // Returns the last element reached by stepping from start towards end with the given step.
   public static final int progressionLastElement(int start, int end, int step) {
      // Positive step: the result is end minus ((end mod step − start mod step) mod step), with
      // non-negative mods. Example start 1, end 10, step 4: 2 − 1 = 1, so 9 is returned, the last
      // of 1, 5, 9. When start ≥ end, end comes back unchanged.
      if (step > 0) {
         if (start < end) {
            int endRem = end % step;
            int endMod;
            if (endRem < 0) {
               endMod = endRem + step;
            } else {
               endMod = endRem;
            }

            int startRem = start % step;
            int startMod;
            if (startRem < 0) {
               startMod = startRem + step;
            } else {
               startMod = startRem;
            }

            endRem = endMod - startMod;
            end -= (endRem < 0 ? endRem + step : endRem) % step;
         }
      } else {
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }

         // Negative step mirrors the positive case with the mods swapped: start 10, end 1, step −4
         // gives 10 mod 4 = 2 and 1 mod 4 = 1, so end becomes 2, the last of 10, 6, 2.
         if (start > end) {
            step = -step;
            int startRem = start % step;
            int startMod;
            if (startRem < 0) {
               startMod = startRem + step;
            } else {
               startMod = startRem;
            }

            int endRem = end % step;
            int endMod;
            if (endRem < 0) {
               endMod = endRem + step;
            } else {
               endMod = endRem;
            }

            startRem = startMod - endMod;
            end += (startRem < 0 ? startRem + step : startRem) % step;
         }
      }

      return end;
   }

   public static final boolean isDebuggable(Context context) {
      boolean debuggable;
      // True when the bit with value 2 is set in ApplicationInfo.flags.
      if ((context.getApplicationInfo().flags & 2) != 0) {
         debuggable = true;
      } else {
         debuggable = false;
      }

      return debuggable;
   }

   public static int mapCapacity(int newCapacity) {
      // Example: 3 gives (int)(3 / 0.75 + 1) = 5 and 0 to 2 give n + 1, so n entries stay within
      // the default 0.75 load factor; 2^30 and above clamp to Integer.MAX_VALUE, and negative
      // input comes back unchanged.
      if (newCapacity >= 0) {
         if (newCapacity < 3) {
            ++newCapacity;
         } else if (newCapacity < 1073741824) {
            newCapacity = (int)((float)newCapacity / 0.75F + 1.0F);
         } else {
            newCapacity = Integer.MAX_VALUE;
         }
      }

      return newCapacity;
   }

   public static Map toSingletonMap(kotlin.Pair pair) {
      Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
      return map;
   }

   public static final int nextRandomInt(kotlin.random.Random random, kotlin.ranges.IntRange range) {
      if (range.isEmpty()) {
         StringBuilder message = new StringBuilder();
         message.append("Cannot get random in empty range: ");
         message.append(range);
         throw new IllegalArgumentException(message.toString());
      } else {
         int first = range.getFirst();
         int last = range.getLast();
         int value;
         // Random.nextInt(from, until) excludes until, so last + 1 is used when it cannot
         // overflow; for last = Integer.MAX_VALUE the range shifts down one and back up, e.g.
         // 5..MAX draws nextInt(4, MAX) + 1, and the full int range falls to plain nextInt().
         if (last < Integer.MAX_VALUE) {
            value = random.nextInt(first, last + 1);
         } else if (first > Integer.MIN_VALUE) {
            value = random.nextInt(first - 1, last) + 1;
         } else {
            value = random.nextInt();
         }

         return value;
      }
   }

   public static final void reportIfEnabled(EventReporter reporter, ReportEvent reportEvent, ReportParam parameter) {
      // The one parameter is dropped when disabled, yet the event is reported in every case,
      // possibly with an empty list.
      ArrayList params = new ArrayList<>();
      params.add(parameter);
      ArrayList enabledParams = new ArrayList<>();
      for (Object param : params) {
         if (((ReportParam) param).isEnabled()) {
            enabledParams.add(param);
         }
      }

      reporter.report(new EventWithParams(reportEvent, enabledParams));
   }

   public static final void reportAllIfEnabled(EventReporter reporter, ReportEvent reportEvent, Iterable parameters) {
      ArrayList params = new ArrayList<>();
      // Parameters are copied in iteration order and then filtered, so the event keeps only the
      // enabled ones in that order and is reported even if none remain.
      for (ReportParam param : (Iterable<ReportParam>) parameters) {
         params.add(param);
      }

      ArrayList enabledParams = new ArrayList<>();
      for (Object param : params) {
         if (((ReportParam) param).isEnabled()) {
            enabledParams.add(param);
         }
      }

      reporter.report(new EventWithParams(reportEvent, enabledParams));
   }

   // Starts the block on the receiver; a failure while starting is passed to the completion and rethrown.
   public static void startCoroutineCancellable(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation receiver, kotlin.coroutines.Continuation completion) {
      try {
         // The coroutine is created without a dispatcher, wrapped by intercepted with the
         // context's interceptor, then resumed with Unit in cancellable mode.
         kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), kotlin.Unit.INSTANCE);
      } catch (Throwable e) {
         completion.resumeWith(D2.h_2.q(e));
         throw e;
      }
   }

   /**
    * K_2 is the only result type with a payload; its a goes under the key "exception". Any other
    * unmatched result throws NoWhenBranchMatchedException.
    */
   public static final androidx.activity.result.ActivityResult toResult(com.yandex.passport.api.AuthorizationUrlParams passportResult) {
      androidx.activity.result.ActivityResult result;
      if (D5.a_2.f(passportResult, com.yandex.passport.api.J_2.c)) {
         result = G1.a_2.a(-1, new Bundle());
      } else if (D5.a_2.f(passportResult, com.yandex.passport.api.J_2.a)) {
         result = G1.a_2.b(0);
      } else if (D5.a_2.f(passportResult, com.yandex.passport.api.J_2.b)) {
         result = G1.a_2.b(6);
      } else {
         if (!(passportResult instanceof com.yandex.passport.api.K_2)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }

         result = G1.a_2.a(13, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair("exception", ((com.yandex.passport.api.K_2) passportResult).a)}));
      }

      return result;
   }

   public static final Uid toInternalUid(PassportUid uid) {
      return UidFactory.from(uid);
   }

   public static final com.yandex.passport.internal.properties.AuthByQrProperties toInternalProperties(com.yandex.passport.api.PassportApiProperties properties) {
      return app.util.CommonUtilsKt.toInternalProperties(properties);
   }

   public static final Map firstEntryAsMap(Map map) {
      // An empty map makes next() throw NoSuchElementException; which entry counts as first
      // depends on the map's iteration order.
      Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
      Map singleEntryMap = Collections.singletonMap(entry.getKey(), entry.getValue());
      return singleEntryMap;
   }

   /**
    * Shared result that ScriptScope.resolveFunction returns for names it cannot find.
    */
   public static final EmptyLookupResult EMPTY_RESULT = new EmptyLookupResult();
}
