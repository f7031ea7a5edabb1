package com.yandex.passport.common.util;

import android.os.Build;

/**
 * The SDK's user agent: suffix is appended to the WebView's own agent, value is sent with every
 * backend request.
 */
public final class UserAgent {
    public static final String suffix = "PassportSDK/7.43.4";
    // A header value takes printable ASCII only (OkHttp refuses a request whose value has other
    // characters): a device name in another script would fail every backend request.
    public static final String value = (suffix + " (Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ")").replaceAll("[^\\x20-\\x7e]", "?");
}
