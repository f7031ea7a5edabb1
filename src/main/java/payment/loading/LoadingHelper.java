package payment.loading;

import android.view.View;

/**
 * Shows and hides a payment screen's progress view (read as an object: INSTANCE, then the call).
 */
public final class LoadingHelper {
    public static final LoadingHelper INSTANCE = new LoadingHelper();

    private LoadingHelper() {
    }

    /** 8 is View.GONE: the hidden progress takes no layout space. */
    public static void hide(View progress) {
        progress.setVisibility(View.GONE);
    }
}
