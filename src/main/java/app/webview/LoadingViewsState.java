/*
 * LoadingState variant that holds both an animation progress view and a spinner view, each fixed
 * at construction.
 */
package app.webview;

import com.yandex.go.platform.ui.components.AnimationProgressView;
import com.yandex.go.platform.ui.components.SpinnerProgressView;

public final class LoadingViewsState extends LoadingState {
    public final AnimationProgressView animationView;
    public final SpinnerProgressView spinnerView;

    /**
     * Stores both references as given; neither view is checked for null.
     */
    public LoadingViewsState(AnimationProgressView animationProgressView, SpinnerProgressView spinnerProgressView) {
        this.animationView = animationProgressView;
        this.spinnerView = spinnerProgressView;
    }
}
