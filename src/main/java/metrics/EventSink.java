package metrics;

/**
 * Where the input trackers deliver what they measure.
 */
public interface EventSink {
}
