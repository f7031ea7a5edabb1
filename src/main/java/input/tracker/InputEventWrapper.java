/*
 * Carries a time event that callers set later, paired with an event sink fixed when built.
 */
package input.tracker;

import metrics.TimeEvent;
import metrics.EventSink;

public final class InputEventWrapper {
    public TimeEvent event;
    public final EventSink source;

    public InputEventWrapper(EventSink eventSink) {
        this.source = eventSink;
    }
}
