package loading;

import android.view.View;

/** A loading screen's result state over its views (deps); its root fades in when shown. */
public abstract class ResultState {
    public final Views deps;

    public ResultState(Views deps) {
        this.deps = deps;
    }

    /** The state's views: the root the state is drawn in. */
    public static final class Views {
        public final View rootView;

        public Views(View rootView) {
            this.rootView = rootView;
        }
    }
}
