/*
 * LoadingState variant that holds only a spinner progress view, set once in the constructor and
 * exposed as a public final field.
 */
package app.webview;

import com.yandex.go.platform.ui.components.SpinnerProgressView;

public final class SpinnerState extends LoadingState {
    public final SpinnerProgressView spinnerView;

    public SpinnerState(SpinnerProgressView spinnerProgressView) {
        this.spinnerView = spinnerProgressView;
    }
}
