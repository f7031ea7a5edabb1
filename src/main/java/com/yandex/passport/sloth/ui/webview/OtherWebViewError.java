/*
 * A web view error that is neither an SSL failure nor another special case, carrying an int code
 * and the failing URL. It gives value equality over both fields, and its printed form passes the
 * URL through CommonUrl.describe rather than printing it raw.
 */
package com.yandex.passport.sloth.ui.webview;

import com.yandex.passport.common.url.CommonUrl;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtherWebViewError extends WebViewError {
    public final int code;
    @NotNull
    public final String url;

    @Override
    @NotNull
    public String toString() {
        // The URL is shown through CommonUrl.describe, so logs of this object never contain the
        // raw url string.
        return "Other(code=" + this.code + ", url=" + CommonUrl.describe(this.url) + ")";
    }

    @Override
    public int hashCode() {
        // For code 3 and a url hashing to h, the result is 3*31+h = 93+h, matching the field
        // weighting used in equals.
        int result = Integer.hashCode(this.code) * 31;
        return this.url.hashCode() + result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof OtherWebViewError) {
                OtherWebViewError other = (OtherWebViewError) obj;
                // The code and URL must both match; the URL is compared by string content, not by
                // reference.
                if (this.code == other.code && Objects.equals(this.url, other.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public OtherWebViewError(int code, @NotNull String url) {
        super();
        this.code = code;
        this.url = url;
    }
}
