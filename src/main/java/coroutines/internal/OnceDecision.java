/*
 * Settles a single decision per instance. The first caller whose proposal wins the CAS replaces
 * the marker a_2.a with it. Every later caller, and every caller that lost the race, gets the
 * stored decision. Each caller, winner or not, then gets onDecided with its own payload and that
 * decision.
 */
package coroutines.internal;

import V2.b_2;

import coroutines.internal.a_2;
import coroutines.internal.q_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class OnceDecision extends q_2 {

  public abstract b_2 proposeValue(Object payload);

  public abstract void onDecided(Object payload, Object decision);

  private volatile Object _consensus$volatile = a_2.a;

  @Override
  public final Object a(Object value) {
    // Read current decision, volatile read
    Object d = _consensus$volatile;
    if (d == a_2.a) {
      // Several threads can reach proposeValue at the same time, and only one proposal is kept.
      final b_2 u = proposeValue(value);
      // Now finally CAS the decision!
      d = CONSENSUS_UPDATER.get(this);
      if (d == a_2.a) {
        do {
          if (CONSENSUS_UPDATER.compareAndSet(this, a_2.a, u)) {
            d = u;
            break;
          }

          d = CONSENSUS_UPDATER.get(this); // volatile read again
          if (d != a_2.a) {
            break;
          }
        } while (true);
      }
    }
    // return whatever we've got as the consequence
    this.onDecided(value, d);
    return d;
  }

  public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(OnceDecision.class, Object.class, "_consensus$volatile");
}
