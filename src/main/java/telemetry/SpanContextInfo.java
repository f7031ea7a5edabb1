package telemetry;

/**
 * A span's ids as hex strings: the trace id (32 digits) and the span id (16 digits).
 */
public final class SpanContextInfo {
    public final String traceId;
    public final String spanId;

    public SpanContextInfo(String traceId, String spanId) {
        this.traceId = traceId;
        this.spanId = spanId;
    }
}
