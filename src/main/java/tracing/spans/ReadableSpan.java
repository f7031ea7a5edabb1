/*
 * Extends the OpenTelemetry SDK ReadableSpan interface without adding any members.
 */
package tracing.spans;

public interface ReadableSpan extends io.opentelemetry.sdk.trace.ReadableSpan {
}
