/*
 * Collects the latest position of each pointer id for one tracking run. start empties the stored
 * points, marks the tracker active and posts a frame callback carrying a frame task built from
 * this tracker, a time event for the given start time and the panel name.
 */
package input.tracker;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Choreographer;

import frames.FrameTask;

import metrics.EventSink;
import metrics.PointerEvent;
import metrics.TimeEvent;

import callbacks.FrameCallbackAdapter;

public final class PointerTracker {
    public boolean active;
    public final long delay;
    public boolean enabled = true;
    public final Handler handler;
    public final SparseArray points;
    public final EventSink sink;
    public int squaredRadius;

    public PointerTracker(EventSink sink, long delay) {
        this.sink = sink;
        this.delay = delay;
        active = false;
        SparseArray<PointF> sparseArray = new SparseArray<>();
        this.points = sparseArray;
        // Always bound to the main thread's looper, whichever thread builds the tracker.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void start(long timeZero, String panelName) {
        // Clearing first keeps points from an earlier run out of the new one.
        this.points.clear();
        TimeEvent event = new TimeEvent(timeZero);
        this.active = true;
        FrameTask task = new FrameTask(this, event, panelName, 9);
        // Choreographer.getInstance needs a thread with a Looper, so start must be called on one.
        Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(task, 1));
    }

    public final void recordPointer(PointerEvent event) {
        this.squaredRadius = event.radius * event.radius;
        int i = event.action;
        // For a secondary pointer going down, the pointer index sits in the action's second byte.
        int i2 = (i & 255) == 5 ? (i & 65280) >> 8 : 0;
        // Example: action 0x0105 has low byte 5, so index 1 is used, while any other action reads
        // index 0; a pointer id seen again overwrites its earlier point.
        int i3 = event.pointerIds[i2];
        PointF pointF = new PointF(event.positions[i2].x, event.positions[i2].y);
        this.points.put(i3, pointF);
    }
}
