/*
 * Login result asking the caller to open a URL for a stated purpose. Both strings are required,
 * and equality and hashing use exactly these two fields.
 */
package com.yandex.passport.api;

import strings.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class OpenUrl implements LoginResult {
    public final String purpose;
    public final String url;

    /**
     * Both fields are null-checked at construction, which is why hashCode and toString use them
     * without null handling.
     */
    public OpenUrl(String url, String purpose) {
        CommonUtilsKt.checkParameterNotNull(url, "url");
        CommonUtilsKt.checkParameterNotNull(purpose, "purpose");
        this.url = url;
        this.purpose = purpose;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrl)) {
            return false;
        }
        OpenUrl openUrl = (OpenUrl) obj;
        if (!CommonUtilsKt.safeEquals(this.url, openUrl.url)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.purpose, openUrl.purpose);
    }

    public int hashCode() {
        // For example, a url hash of 1 and a purpose hash of 2 give 1*31 + 2 = 33.
        int iHashCode = this.url.hashCode() * 31;
        return this.purpose.hashCode() + iHashCode;
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("OpenUrl(url=");
        sb2.append(this.url);
        sb2.append(", purpose=");
        return StringBuilderUtil.appendClosing(sb2, this.purpose, ')');
    }
}
