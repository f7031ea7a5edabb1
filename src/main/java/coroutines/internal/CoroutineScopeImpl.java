package coroutines.internal;

import H9.k_2;

import app.util2.C_2;

public final class CoroutineScopeImpl implements C_2 {

  public final k_2 context;

  /**
   * Only stores the context; q returns this same instance every time.
   */
  public CoroutineScopeImpl(k_2 context) {
    this.context = context;
  }

  @Override
  public final k_2 q() {
    return context;
  }

  @Override
  public final String toString() {
    return "CoroutineScope(coroutineContext=" + context + ')';
  }
}
