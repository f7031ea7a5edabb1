/*
 * ValueCallback that receives a JavaScript evaluation result and discards it.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class EmptyValueCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        // Null passes the cast, but a non-null value that is not a String throws
        // ClassCastException.
        String result = (String) value;
    }
}
