/*
 * Runs one pending transition for a scene root when that root is about to draw, or abandons it if
 * the root detaches first. On pre-draw it registers the transition as running on the root and
 * pairs the transition's start and end values view by view. It then cancels or drops conflicting
 * animators on the same window and hands the pairs to the transition. Both paths share
 * TransitionManager.pendingSceneRoots and the per-thread running map. Each path removes both
 * listeners, so an instance acts once.
 */
package transition;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import u.BaseMap;
import u.LongKeyMap;
import u.ParamsMap;

import values.ValuesMaps;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        ViewGroup viewGroup = this.sceneRoot;
        ViewTreeObserver viewTreeObserver = viewGroup.getViewTreeObserver();
        // Both listeners are removed first, so this runs at most once per registration, even when
        // the early return below is taken.
        viewTreeObserver.removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        ArrayList arrayList = TransitionManager.pendingSceneRoots;
        ViewGroup root = this.sceneRoot;
        // If the root is no longer pending, for example because the view was detached, nothing is
        // started. Returning true lets the frame draw.
        if (!arrayList.remove(root)) {
            return true;
        }
        ParamsMap paramsMap = TransitionManager.getRunningTransitions();
        ArrayList currentTransitions = (ArrayList) paramsMap.get(root);
        ArrayList previousTransitions = null;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList();
            paramsMap.put(root, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            // Earlier running transitions are copied before the new one is added, so the loop that
            // calls C reaches only those, not the new transition.
            previousTransitions = new ArrayList(currentTransitions);
        }
        Transition transition = this.transition;
        currentTransitions.add(transition);
        transition.a(new RemoveOnEndListener(this, 1, paramsMap));
        transition.h(root, false);
        if (previousTransitions != null) {
            Iterator it = previousTransitions.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).C(root);
            }
        }
        // k and l are rebuilt on each start and filled in step, so the start value at each index
        // pairs with the end value at the same index.
        transition.k = new ArrayList();
        transition.l = new ArrayList();
        ValuesMaps startValues = transition.g;
        ValuesMaps endValues = transition.h;
        // These are working copies of the captured view maps. A paired view leaves both copies, so
        // no view is paired twice across the match rules.
        ParamsMap unmatchedStart = new ParamsMap((ParamsMap) startValues.viewValues);
        ParamsMap unmatchedEnd = new ParamsMap((ParamsMap) endValues.viewValues);
        // Pair start and end values in the transition's match order (1: view instance, 2: name, 3: id, 4: item id)
        int orderIndex = 0;
        while (true) {
            int[] matchOrder = transition.j;
            if (orderIndex >= matchOrder.length) {
                break;
            }
            int match = matchOrder[orderIndex];
            if (match == 1) {
                // Iterates from the last index down because entries are removed by index inside
                // the loop.
                for (int i = unmatchedStart.count - 1; i >= 0; i--) {
                    View view = (View) unmatchedStart.keyAt(i);
                    if (view != null && transition.x(view)) {
                        TransitionValues transitionValues = (TransitionValues) unmatchedEnd.remove(view);
                        if (transitionValues != null && transition.x(transitionValues.b)) {
                            transition.k.add((TransitionValues) unmatchedStart.removeAt(i));
                            transition.l.add(transitionValues);
                        }
                    }
                }
            } else if (match == 2) {
                BaseMap startNames = (ParamsMap) startValues.nameViews;
                ParamsMap endNames = (ParamsMap) endValues.nameViews;
                int count = startNames.count;
                for (int i = 0; i < count; i++) {
                    View startView = (View) startNames.valueAt(i);
                    if (startView != null && transition.x(startView)) {
                        // A start view and a different end view that share a name are paired, as
                        // long as x accepts both and each still has an unpaired value.
                        View endView = (View) endNames.get(startNames.keyAt(i));
                        if (endView != null && transition.x(endView)) {
                            TransitionValues startValue = (TransitionValues) unmatchedStart.get(startView);
                            TransitionValues endValue = (TransitionValues) unmatchedEnd.get(endView);
                            if (startValue != null && endValue != null) {
                                transition.k.add(startValue);
                                transition.l.add(endValue);
                                unmatchedStart.remove(startView);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
            } else if (match == 3) {
                SparseArray sparseArray = (SparseArray) startValues.idViews;
                SparseArray endIds = (SparseArray) endValues.idViews;
                int size = sparseArray.size();
                for (int i = 0; i < size; i++) {
                    View startView = (View) sparseArray.valueAt(i);
                    if (startView != null && transition.x(startView)) {
                        // Same as the name rule, but keyed by view id from the sparse arrays.
                        View endView = (View) endIds.get(sparseArray.keyAt(i));
                        if (endView != null && transition.x(endView)) {
                            TransitionValues startValue = (TransitionValues) unmatchedStart.get(startView);
                            TransitionValues endValue = (TransitionValues) unmatchedEnd.get(endView);
                            if (startValue != null && endValue != null) {
                                transition.k.add(startValue);
                                transition.l.add(endValue);
                                unmatchedStart.remove(startView);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
            } else if (match == 4) {
                LongKeyMap startItemIds = (LongKeyMap) startValues.itemIdViews;
                LongKeyMap endItemIds = (LongKeyMap) endValues.itemIdViews;
                int size = startItemIds.size();
                for (int i = 0; i < size; i++) {
                    View startView = (View) startItemIds.valueAt(i);
                    if (startView != null && transition.x(startView)) {
                        // Same again, keyed by the long item id.
                        View endView = (View) endItemIds.get(startItemIds.keyAt(i));
                        if (endView != null && transition.x(endView)) {
                            TransitionValues startValue = (TransitionValues) unmatchedStart.get(startView);
                            TransitionValues endValue = (TransitionValues) unmatchedEnd.get(endView);
                            if (startValue != null && endValue != null) {
                                transition.k.add(startValue);
                                transition.l.add(endValue);
                                unmatchedStart.remove(startView);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
            }
            orderIndex++;
        }
        // Unpaired start values get a null end, and unpaired end values get a null start, so k and
        // l keep the same length. For example, one view only at the start and two only at the end
        // add three entries to each list.
        for (int i = 0; i < unmatchedStart.count; i++) {
            TransitionValues startValue = (TransitionValues) unmatchedStart.valueAt(i);
            if (transition.x(startValue.b)) {
                transition.k.add(startValue);
                transition.l.add(null);
            }
        }
        for (int i = 0; i < unmatchedEnd.count; i++) {
            TransitionValues endValue = (TransitionValues) unmatchedEnd.valueAt(i);
            if (transition.x(endValue.b)) {
                transition.l.add(endValue);
                transition.k.add(null);
            }
        }
        // Existing animators are scanned from the last index down because entries may be removed
        // from the map during the scan.
        ParamsMap runningAnimators = Transition.s();
        int animatorCount = runningAnimators.count;
        PlatformImpl platformImpl = PasswordSuccess.instance;
        WindowId windowId = root.getWindowId();
        for (int i = animatorCount - 1; i >= 0; i--) {
            Animator animator = (Animator) runningAnimators.keyAt(i);
            if (animator != null) {
                AnimationInfo animationInfo = (AnimationInfo) runningAnimators.get(animator);
                if (animationInfo != null) {
                    View animatedView = animationInfo.a;
                    if (animatedView != null) {
                        WindowToken windowToken = animationInfo.d;
                        // Only animators whose recorded token is a WindowIdToken for the root's
                        // window are considered. All others are left alone.
                        if ((windowToken instanceof WindowIdToken) && ((WindowIdToken) windowToken).windowId.equals(windowId)) {
                            TransitionValues startValue = transition.v(animatedView, true);
                            TransitionValues endValue = transition.r(animatedView, true);
                            // When the transition has neither a start nor an end value for the
                            // animated view, the end value falls back to that view's entry in h's
                            // viewValues.
                            if (startValue == null && endValue == null) {
                                endValue = (TransitionValues) ((ParamsMap) transition.h.viewValues).get(animatedView);
                            }
                            if ((startValue != null || endValue != null) && animationInfo.e.w(animationInfo.c, endValue)) {
                                // When the check on e with c and the end value returns true, an
                                // animator that is running or started is cancelled. One that has
                                // not started is just removed from the map.
                                if (animator.isRunning() || animator.isStarted()) {
                                    animator.cancel();
                                } else {
                                    runningAnimators.remove(animator);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after pairing and the animator scan, with the freshly built k and l lists, and
        // D follows it.
        transition.m(root, transition.g, transition.h, transition.k, transition.l);
        transition.D();
        return true;
    }

    /**
     * Attaching needs no action, only detaching does.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    /**
     * Detaching before the first pre-draw abandons the transition. The root leaves the pending
     * list, so a later pre-draw on it does nothing. Each transition running on the root is given
     * the root through C, and this transition's i is called with true.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewGroup viewGroup = this.sceneRoot;
        ViewTreeObserver viewTreeObserver = viewGroup.getViewTreeObserver();
        viewTreeObserver.removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        ViewGroup root = this.sceneRoot;
        ArrayList arrayList = TransitionManager.pendingSceneRoots;
        arrayList.remove(root);
        ArrayList runningList = (ArrayList) TransitionManager.getRunningTransitions().get(root);
        if (runningList != null && runningList.size() > 0) {
            Iterator it = runningList.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).C(root);
            }
        }
        this.transition.i(true);
    }
}
