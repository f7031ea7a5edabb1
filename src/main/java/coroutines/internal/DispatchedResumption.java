/*
 * Wraps a continuation so that resuming it goes through a z_2 dispatcher. g takes the first route
 * that applies. If dispatcher.u0(context) is true, it stores the state in result and passes itself
 * to dispatcher.s0. If the event loop from E0_2.a() reports A0, it queues itself there. Otherwise
 * it resumes inline between the loop's z0 and w0 calls. Whoever runs it later collects the stored
 * state through m.
 */
package coroutines.internal;

import app.util2.CommonUtils;

import app.util2.E0_2;
import app.util2.L_2;
import app.util2.X_2;
import app.util2.u_2;
import app.util2.v_2;
import app.util2.z_2;

import coroutines.internal.a_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import J9.c_2;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedResumption extends L_2 implements CoroutineStackFrame, Continuation {

  public final z_2 dispatcher;
  public final Continuation continuation;

  public Object result;

  public final Object countOrElement;

  @Override
  public final Continuation f() {
    return this;
  }

  @Override
  public final CoroutineStackFrame c() {
    Continuation c = this.continuation;
    // The wrapped continuation is exposed as a stack frame only when it implements
    // CoroutineStackFrame; otherwise the result is null.
    return (CoroutineStackFrame) (c instanceof CoroutineStackFrame ? c : null);
  }

  @Override
  public final void d(Object state, CancellationException cause) {
    // States other than v_2 are ignored. For a v_2, its b callback receives the cancellation
    // cause.
    if (state instanceof v_2) {
      ((v_2) state).b.invoke(cause);
    }
  }

  public DispatchedResumption(z_2 dispatcher2, c_2 continuation) {
    super(-1);
    dispatcher = dispatcher2;
    this.continuation = continuation;
    this.result = a_2.c;
    this.countOrElement = a_2.d(getContext());
  }

  @Override
  public final CoroutineContext getContext() {
    return this.continuation.getContext();
  }

  @Override
  public final void g(Object value) {
    Continuation continuation = this.continuation;
    CoroutineContext context = continuation.getContext();
    Throwable exception = D9.k_2.a(value);
    // A failed value becomes u_2(exception, false), while a successful one is stored as is. This
    // is the state that m later hands out.
    Object state = exception == null ? value : new u_2(exception, false);

    if (dispatcher.u0(context)) {
      this.result = state;
      c = 0;
      dispatcher.s0(context, this);
      return;
    }

    X_2 eventLoop = E0_2.a();
    if (eventLoop.A0()) {
      this.result = state;
      c = 0;
      eventLoop.x0(this);
      return;
    }

    eventLoop.z0(true);
    try {
      final CoroutineContext context2 = continuation.getContext();
      // The context element is swapped in with countOrElement for the resume and restored in
      // finally, even when resumeWith throws.
      final Object oldValue = a_2.e(context2, this.countOrElement);
      try {
        continuation.resumeWith(value);
      } finally {
        a_2.b(context2, oldValue);
      }
      // Keeps calling C0 until it returns false, running the loop's queued work on this thread.
      do {
      }while (eventLoop.C0());
    } catch (Throwable t) {
      k(t, null);
    } finally {
      eventLoop.w0(true);
    }
  }

  @Override
  public final Object m() {
    Object tmp = this.result;
    // After each read the field is reset to a_2.c, the constructor's value, so a second m call
    // with no new g returns a_2.c.
    this.result = a_2.c;
    return tmp;
  }

  @Override
  public final String toString() {
    return "DispatchedContinuation[" + this.dispatcher + ", " + CommonUtils.describeContinuation(this.continuation) + ']';
  }

  public static final AtomicReferenceFieldUpdater REUSABLE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(DispatchedResumption.class, Object.class, "_reusableCancellableContinuation$volatile");
  private volatile Object _reusableCancellableContinuation$volatile;
}
