/*
 * A CoroutineScope that keeps one CoroutineContext given at construction and returns it unchanged.
 * toString prints it as "CoroutineScope(coroutineContext=...)".
 */
package coroutines.internal;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeImpl implements CoroutineScope {

  public final CoroutineContext context;

  /**
   * Only stores the context; getCoroutineContext returns this same instance every time.
   */
  public CoroutineScopeImpl(CoroutineContext context) {
    this.context = context;
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    return context;
  }

  @Override
  public final String toString() {
    return "CoroutineScope(coroutineContext=" + context + ')';
  }
}
