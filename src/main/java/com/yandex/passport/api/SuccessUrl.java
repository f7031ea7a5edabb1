/*
 * Action result reporting success with a URL and its purpose. It mirrors the login-side OpenUrl
 * type: both strings are required, and equality and hashing use exactly these two fields.
 */
package com.yandex.passport.api;

import strings.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class SuccessUrl implements ActionResult {
    public final String purpose;
    public final String url;

    /**
     * The non-null checks here let hashCode call url.hashCode and purpose.hashCode without null
     * handling.
     */
    public SuccessUrl(String url, String purpose) {
        CommonUtilsKt.checkParameterNotNull(url, "url");
        CommonUtilsKt.checkParameterNotNull(purpose, "purpose");
        this.url = url;
        this.purpose = purpose;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessUrl)) {
            return false;
        }
        SuccessUrl successUrl = (SuccessUrl) obj;
        if (!CommonUtilsKt.safeEquals(this.url, successUrl.url)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.purpose, successUrl.purpose);
    }

    public int hashCode() {
        // For example, a url hash of 10 and a purpose hash of 7 give 10*31 + 7 = 317.
        int iHashCode = this.url.hashCode() * 31;
        return this.purpose.hashCode() + iHashCode;
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("SuccessUrl(url=");
        sb2.append(this.url);
        sb2.append(", purpose=");
        return StringBuilderUtil.appendClosing(sb2, this.purpose, ')');
    }
}
