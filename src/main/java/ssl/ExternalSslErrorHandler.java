package ssl;

import android.net.http.SslError;

/**
 * Asks what to do about an SSL error of the external web view (the view builds one lazily, on
 * the first error).
 */
public interface ExternalSslErrorHandler {
    void handle(SslError error, SslDecisionCallback callback);
}
