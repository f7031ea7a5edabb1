/*
 * Holds a settable time event together with an event sink fixed at construction.
 */
package input.tracker;

import metrics.TimeEvent;
import metrics.EventSink;

public final class InputEventHolder {
    public TimeEvent event;
    public final EventSink source;

    public InputEventHolder(EventSink eventSink) {
        this.source = eventSink;
    }
}
