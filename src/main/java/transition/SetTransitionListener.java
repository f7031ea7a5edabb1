/*
 * Reports child starts and ends to a TransitionSet. The first start while B is false calls K, and
 * each end decrements A.
 */
package transition;

public final class SetTransitionListener extends TransitionListener {
    public TransitionSet transitionSet;

    @Override
    public final void onTransitionStart(Transition transition) {
        TransitionSet transitionSet = this.transitionSet;
        if (!transitionSet.B) {
            transitionSet.K();
            transitionSet.B = true;
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        TransitionSet transitionSet = this.transitionSet;
        int remaining = transitionSet.A - 1;
        transitionSet.A = remaining;
        // With A at 2, the first end leaves 1, and the second reaches 0, clears B and calls n.
        if (remaining == 0) {
            transitionSet.B = false;
            transitionSet.n();
        }
        transition.A(this);
    }
}
