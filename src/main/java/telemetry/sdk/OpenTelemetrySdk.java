/*
 * Bundles the tracer, meter and logger providers with the propagators. Each provider is held in a
 * wrapper: ValueHolder tagged 15, TracerProviderDelegate, or m_2 tagged 23. close and toString
 * reach through those wrappers to the objects passed in, and a() exposes the meter wrapper. The
 * AtomicBoolean lets only the first close call shut the providers down.
 */
package telemetry.sdk;

import H8.d_2;

import app.drawable.ValueHolder;

import h9.c_2;

import k9.g_2;

import l9.k_2;

import payment.resolver.MappedResolverProvider;

import u3.m_2;

import tracing.spans.l_2;

import Q8.a_2;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class OpenTelemetrySdk implements d_2, Closeable {

  public static final Logger LOGGER = Logger.getLogger(OpenTelemetrySdk.class.getName());

  public final AtomicBoolean closed = new AtomicBoolean(false);

  public final ValueHolder tracerProvider;
  public final TracerProviderDelegate meterProvider;
  public final m_2 loggerProvider;
  public final a_2 propagators;

  public OpenTelemetrySdk( l_2 tracerProvider, k_2 delegate, g_2 loggerProvider, a_2 propagators) {
    this.tracerProvider = new ValueHolder(15, tracerProvider);
    this.meterProvider = new TracerProviderDelegate(delegate);
    this.loggerProvider = new m_2(23, loggerProvider);

    this.propagators = propagators;
  }

  @Override
  public MappedResolverProvider a() {
    return meterProvider;
  }

  /**
   * Shuts down all component providers and waits up to 10 seconds for the combined result.
   */
  @Override
  public void close() {
    // Second and later calls log a message and wait up to 10 seconds on c_2.d instead of shutting
    // down again.
    if (!closed.compareAndSet(false, true)) {
      LOGGER.info("Multiple shutdown calls");
      c_2.d.c(10, TimeUnit.SECONDS);
      return;
    }

    List<c_2> results = new ArrayList<>();
    // The casts expect the wrappers' payload and b fields to still hold the l_2 and g_2 given to
    // the constructor.
    results.add(((l_2) tracerProvider.payload).shutdown());

    results.add(meterProvider.delegate.shutdown());
    results.add(((g_2) loggerProvider.b).shutdown());
    // c_2.d merges the three shutdown results, and only the merged result is waited on.
    final c_2 finalResult = c_2.d(results);
    finalResult.c(10, TimeUnit.SECONDS);
  }

  @Override
  public String toString() {
    return "OpenTelemetrySdk{"
        + "tracerProvider="
        + (l_2) tracerProvider.payload
        + ", meterProvider="
        + meterProvider.delegate
        + ", loggerProvider="
        + (g_2) loggerProvider.b
        + ", propagators="
        + propagators
        + '}';
  }
}
