package com.yandex.passport.internal.ui.webview.webcases;

import android.content.res.Resources;
import android.net.Uri;

import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * One kind of web page the account web view shows: where it starts, what ends it, and what it
 * posts when it is opened with a POST.
 */
public abstract class WebCase {
    public abstract String getUrl();

    public abstract Uri getReturnUrl();

    /** Called for every page the web view finished loading. */
    public abstract void onUrlLoaded(WebViewActivity activity, Uri uri);

    /** True when the case handles the URL itself instead of letting the web view load it. */
    public boolean shouldOverrideUrl(WebViewActivity activity, Uri uri) {
        return false;
    }

    public String getTitle(Resources resources) {
        return "";
    }

    /** The body sent when the case opens its URL with a POST; empty by default. */
    public byte[] postData() {
        return new byte[0];
    }

    /** The loaded page is the return URL when scheme, host and path match. */
    public static boolean isReturnUrl(Uri uri, Uri returnUrl) {
        return returnUrl != null
                && equalOrNull(uri.getScheme(), returnUrl.getScheme())
                && equalOrNull(uri.getHost(), returnUrl.getHost())
                && equalOrNull(uri.getPath(), returnUrl.getPath());
    }

    private static boolean equalOrNull(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
