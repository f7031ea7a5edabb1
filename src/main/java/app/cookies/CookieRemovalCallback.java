/*
 * Receives the success flag from a WebView cookie write. On failure it asks the owning
 * CookieJarImpl to write the same cookie again with one retry fewer, until none remain.
 */
package app.cookies;

import android.webkit.ValueCallback;

import okhttp3.Cookie;

import app.util.CommonUtilsKt;

public final class CookieRemovalCallback implements ValueCallback {

    public final CookieJarImpl owner;
    public final Cookie cookie;
    public final int retriesLeft;


    public CookieRemovalCallback(CookieJarImpl cookieJarImpl, Cookie cookie, int retries) {
        this.owner = cookieJarImpl;
        this.cookie = cookie;
        this.retriesLeft = retries;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Boolean bool = (Boolean) obj;
        CookieJarImpl CookieJarImpl = this.owner;
        Cookie cookie = this.cookie;
        CommonUtilsKt.checkParameterNotNull(CookieJarImpl, "this$0");
        CommonUtilsKt.checkParameterNotNull(cookie, "$cookie");
        if (bool.booleanValue()) {
            return;
        }
        int i = this.retriesLeft;
        // A starting count of 2 allows three attempts, run with counts 2, 1 and 0; after the
        // attempt at 0 fails, nothing more is tried.
        if (i > 0) {
            CookieJarImpl.setCookieWithRetry(cookie, i - 1);
        } else {
            cookie.toString();
        }
    }
}
