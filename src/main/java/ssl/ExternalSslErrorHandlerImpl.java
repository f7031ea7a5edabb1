package ssl;

import android.app.AlertDialog;
import android.content.Context;
import android.net.http.SslError;

import com.eldeno.rider.R;

/**
 * The external web view's SSL prompt, asked the way the platform page's web view asks
 * (AppWebViewClient): OK lets the page load, Cancel or dismissing the prompt leaves the decision
 * to the view's own rule (the error is passed over only in debug mode).
 */
public final class ExternalSslErrorHandlerImpl implements ExternalSslErrorHandler {
    public final Context context;

    public ExternalSslErrorHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void handle(SslError error, SslDecisionCallback callback) {
        new AlertDialog.Builder(this.context)
                .setMessage(R.string.webview_ssl_error)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onProceed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onDecide())
                .setOnCancelListener(dialog -> callback.onDecide())
                .show();
    }
}
