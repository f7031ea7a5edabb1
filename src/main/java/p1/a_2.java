package p1;

import coil.request.ImageResult;
import coil.transition.CrossfadeTransition;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

/** Coil's cross-fade of a loaded image over its placeholder, lasting the given milliseconds. */
public final class a_2 implements Transition.Factory {
    public final CrossfadeTransition.Factory factory;

    public a_2(int durationMillis) {
        this.factory = new CrossfadeTransition.Factory(durationMillis, false);
    }

    @Override
    public Transition create(TransitionTarget target, ImageResult result) {
        return factory.create(target, result);
    }
}
