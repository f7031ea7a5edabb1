/*
 * Folds a batch of timed records into the tracker's fields and then reschedules its delayed
 * message 0. Records starting before the start event's time plus the delay raise field j to the
 * latest end seen and add to field k each record's part beyond the threshold; records that began
 * earlier count only when e is set.
 */
package input.tracker;

import android.os.Handler;

import com.yandex.pulse.mvi.tracker.TimeToInteractiveTracker;

import java.util.Iterator;
import java.util.List;

import metrics.TimeEvent;

import records.TimedEventRecord;

public final class TimeToInteractiveReporter {
    public final TimeToInteractiveTracker tracker;

    public TimeToInteractiveReporter(TimeToInteractiveTracker tracker) {
        this.tracker = tracker;
    }

    public final void updateInteractiveState(List events) {
        TimeToInteractiveTracker timeToInteractiveTracker = this.tracker;
        TimeEvent timeEvent = timeToInteractiveTracker.f;
        // Without a start event the batch is dropped and nothing is rescheduled.
        if (timeEvent == null) {
            return;
        }
        Iterator it = events.iterator();
        while (true) {
            boolean next = it.hasNext();
            long delay = timeToInteractiveTracker.d;
            if (!next) {
                Handler handler = timeToInteractiveTracker.i;
                // Removing first leaves a single pending message 0, so each batch pushes it back
                // by the full delay.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, delay);
                return;
            }
            TimedEventRecord timedEventRecord = (TimedEventRecord) it.next();
            if (timedEventRecord.start < timeEvent.timestamp + delay) {
                timeToInteractiveTracker.j = Math.max(timeToInteractiveTracker.j, timedEventRecord.start + timedEventRecord.duration);
                long eventStart = timedEventRecord.start;
                long eventDuration = timedEventRecord.duration;
                long threshold = timeToInteractiveTracker.c;
                long startTime = timeEvent.timestamp;
                // Example: with start 1000 and threshold 50, a record at 1200 lasting 120 adds 70,
                // one lasting 40 adds 0, and one at 900 lasting 200 ends at 1100 and, with e set,
                // adds 50.
                if (eventStart >= startTime) {
                    timeToInteractiveTracker.k += Math.max(eventDuration - threshold, 0L);
                } else if (timeToInteractiveTracker.e && eventStart + eventDuration > startTime) {
                    // Only the part after the start time counts.
                    timeToInteractiveTracker.k = Math.max((eventStart + eventDuration) - startTime - threshold, 0L) + timeToInteractiveTracker.k;
                }
            }
        }
    }
}
