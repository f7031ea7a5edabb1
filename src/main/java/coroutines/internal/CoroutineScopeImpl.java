package coroutines.internal;

import kotlin.coroutines.CoroutineContext;

import app.util2.C_2;

public final class CoroutineScopeImpl implements C_2 {

  public final CoroutineContext context;

  /**
   * Only stores the context; q returns this same instance every time.
   */
  public CoroutineScopeImpl(CoroutineContext context) {
    this.context = context;
  }

  @Override
  public final CoroutineContext q() {
    return context;
  }

  @Override
  public final String toString() {
    return "CoroutineScope(coroutineContext=" + context + ')';
  }
}
