/*
 * Starts delayed view transitions on a scene root. beginDelayedTransition marks the root as
 * pending, prepares a clone of the chosen transition and registers a TransitionStarter that runs
 * it on the next pre-draw. Running transitions are tracked per thread in a map keyed by scene
 * root, reached through getRunningTransitions.
 */
package transition;

import android.view.ViewGroup;

import androidx.appcompat.app.AlertController$2$$ExternalSyntheticThrowCCEIfNotNull4;

import app.view.ViewSupport;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import u.ParamsMap;

public abstract class TransitionManager {
    public static final TransitionSet defaultTransition;
    public static final ThreadLocal runningTransitions;
    public static final ArrayList pendingSceneRoots;

    static {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.z = false;
        transitionSet.M(new ModeTransition(2));
        transitionSet.M(new FlatTransition());
        transitionSet.M(new ModeTransition(1));
        defaultTransition = transitionSet;
        runningTransitions = new ThreadLocal();
        pendingSceneRoots = new ArrayList();
    }

    public static void beginDelayedTransition(ViewGroup viewGroup, Transition transition) {
        ArrayList arrayList = pendingSceneRoots;
        // A root that is already pending keeps its first transition, so later calls before the
        // next pre-draw are ignored. Calls on roots not yet laid out are ignored too, and those
        // roots are not marked pending.
        if (arrayList.contains(viewGroup)) {
            return;
        }
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        if (!viewGroup.isLaidOut()) {
            return;
        }
        arrayList.add(viewGroup);
        if (transition == null) {
            // A null transition selects the shared default set, which is cloned like any other
            // transition before use.
            transition = defaultTransition;
        }
        Transition clone = transition.clone();
        ArrayList runningList = (ArrayList) getRunningTransitions().get(viewGroup);
        // Each transition already running on this root is given the root through z before h is
        // called on the clone.
        if (runningList != null && runningList.size() > 0) {
            Iterator it = runningList.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).z(viewGroup);
            }
        }
        if (clone != null) {
            clone.h(viewGroup, true);
        }
        // Throws if a value is still stored under the scene tag, then clears it
        AlertController$2$$ExternalSyntheticThrowCCEIfNotNull4.m(viewGroup.getTag(2131362712));
        viewGroup.setTag(2131362712, null);
        if (clone != null) {
            TransitionStarter starter = new TransitionStarter();
            starter.transition = clone;
            starter.sceneRoot = viewGroup;
            // The starter listens for both pre-draw and detach. Whichever fires first removes both
            // registrations.
            viewGroup.addOnAttachStateChangeListener(starter);
            viewGroup.getViewTreeObserver().addOnPreDrawListener(starter);
        }
    }

    public static ParamsMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        // The map sits behind a weak reference in a thread-local. After it is collected, a new
        // empty map is created and the earlier entries are gone.
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            ParamsMap paramsMap = (ParamsMap) weakReference.get();
            if (paramsMap != null) {
                return paramsMap;
            }
        }
        ParamsMap newMap = new ParamsMap();
        threadLocal.set(new WeakReference(newMap));
        return newMap;
    }
}
