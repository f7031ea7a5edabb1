/*
 * Keeps, per tag, the time a heartbeat was last recorded in private SharedPreferences, and reports
 * whether a new one is due, at most once per formatted calendar date.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class HeartBeatStorage {
   public static HeartBeatStorage instance;
   public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy z");
   public final SharedPreferences prefs;

   public HeartBeatStorage(Context applicationContext) {
      this.prefs = applicationContext.getSharedPreferences("FirebaseAppHeartBeat", 0);
      applicationContext.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
   }

   // true at most once per calendar day for each tag
   public final synchronized boolean shouldRecordHeartBeat(long nowMillis, String heartBeatTag) {
      boolean shouldRecord;
      if (this.prefs.contains(heartBeatTag)) {
         long value = this.prefs.getLong(heartBeatTag, -1L);
         Date storedDate = new Date(value);
         Date nowDate = new Date(nowMillis);
         SimpleDateFormat simpleDateFormat = dateFormat;
         // Days are compared as formatted date strings, not by elapsed time. A value stored at
         // 23:50 and a check at 00:10 the next day give different strings, so this returns true
         // after twenty minutes.
         if (!simpleDateFormat.format(storedDate).equals(simpleDateFormat.format(nowDate))) {
            this.prefs.edit().putLong(heartBeatTag, nowMillis).apply();
            shouldRecord = true;
         } else {
            shouldRecord = false;
         }
      } else {
         // A tag seen for the first time is due at once. apply writes to disk asynchronously, but
         // later reads through the same preferences already see the new time.
         this.prefs.edit().putLong(heartBeatTag, nowMillis).apply();
         shouldRecord = true;
      }

      return shouldRecord;
   }
}
