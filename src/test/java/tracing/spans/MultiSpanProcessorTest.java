/*
 * Checks that a composite span processor passes span ends only to the processors that ask for
 * them, and that it passes shutdown on only once. Recorder keeps the names of the spans that end
 * and counts its shutdowns. An anonymous subclass that declines end calls is the negative case. A
 * real tracer provider built with the composite calls onEnd when the test span ends.
 */
package tracing.spans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.common.CompletableResultCode;
import io.opentelemetry.sdk.trace.ReadWriteSpan;
import io.opentelemetry.sdk.trace.ReadableSpan;
import io.opentelemetry.sdk.trace.SdkTracerProvider;
import io.opentelemetry.sdk.trace.SpanProcessor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MultiSpanProcessorTest {
  static class Recorder implements SpanProcessor {
    final List<String> ended = new ArrayList<>();
    int shutdowns;

    @Override public void onStart(Context parentContext, ReadWriteSpan span) {}
    @Override public boolean isStartRequired() { return false; }
    @Override public void onEnd(ReadableSpan span) { ended.add(span.getName()); }
    @Override public boolean isEndRequired() { return true; }
    @Override public CompletableResultCode shutdown() { shutdowns++; return CompletableResultCode.ofSuccess(); }
  }

  @Test
  public void endedSpanReachesEndProcessorsAndShutdownRunsOnce() {
    Recorder recorder = new Recorder();
    Recorder noEnds = new Recorder() {
      @Override public boolean isEndRequired() { return false; }
    };
    // A modifiable copy of the three processors is passed.
    MultiSpanProcessor multi =
        new MultiSpanProcessor(new ArrayList<>(Arrays.asList(NoopSpanProcessor.instance, recorder, noEnds)));
    // None of the three asks for start calls and one asks for end calls, so the expected answers
    // are false and true.
    assertFalse(multi.isStartRequired());
    assertTrue(multi.isEndRequired());

    SdkTracerProvider provider = SdkTracerProvider.builder().addSpanProcessor(multi).build();
    // The assertion below relies on end() calling onEnd before it returns.
    provider.get("test").spanBuilder("NewSession").startSpan().end();
    assertEquals(Arrays.asList("NewSession"), recorder.ended);

    assertTrue(multi.shutdown().isSuccess());
    // The second call still reports success, yet the count below stays 1, so it does not reach the
    // processors again.
    assertTrue(multi.shutdown().isSuccess());
    assertEquals(1, recorder.shutdowns);
    assertEquals("a processor not asking for end calls gets none", Arrays.asList(), noEnds.ended);
  }
}
