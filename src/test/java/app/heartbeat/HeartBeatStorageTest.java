/*
 * Checks that HeartBeatStorage allows one heartbeat per tag in each day-long span. A second call a
 * minute later is refused, a different tag is counted on its own, and a call 86,400,000 ms (24
 * hours) later is allowed again.
 */
package app.heartbeat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeartBeatStorageTest {
   @Test
   public void recordsOncePerDayForEachTag() {
      HeartBeatStorage storage = new HeartBeatStorage(RuntimeEnvironment.getApplication());
      long noon = 1_700_000_000_000L;

      assertTrue(storage.shouldRecordHeartBeat(noon, "sdk"));
      assertFalse(storage.shouldRecordHeartBeat(noon + 60_000L, "sdk"));
      assertTrue(storage.shouldRecordHeartBeat(noon + 60_000L, "other"));
      assertTrue(storage.shouldRecordHeartBeat(noon + 86_400_000L, "sdk"));
      // The record at +24 h starts a new span, so the call one minute after it is refused again.
      assertFalse(storage.shouldRecordHeartBeat(noon + 86_460_000L, "sdk"));
   }
}
