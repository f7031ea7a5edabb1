/*
 * Contract for deciding whether a WebView request, or a bare URI, is taken over by a handler.
 */
package app.webview2;

import android.net.Uri;
import android.webkit.WebResourceRequest;

public interface ResourceUrlHandler {
    boolean shouldOverrideRequest(WebResourceRequest request);

    Boolean handleUri(Uri uri);
}
