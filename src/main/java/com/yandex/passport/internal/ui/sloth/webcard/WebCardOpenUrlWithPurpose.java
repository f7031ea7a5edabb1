/*
 * Web-card effect asking for a URL to be opened for a named purpose; both strings are required and
 * both take part in equality.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import app.util.CommonUtilsKt;

public final class WebCardOpenUrlWithPurpose implements WebCardEffect {
    public final String purpose;
    public final String url;

    public WebCardOpenUrlWithPurpose(String str, String str2) {
        CommonUtilsKt.checkNotNullParameter(str, "url");
        CommonUtilsKt.checkNotNullParameter(str2, "purpose");
        this.url = str;
        this.purpose = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebCardOpenUrlWithPurpose)) {
            return false;
        }
        WebCardOpenUrlWithPurpose webCardOpenUrl = (WebCardOpenUrlWithPurpose) other;
        return CommonUtilsKt.areEqual(this.url, webCardOpenUrl.url) && CommonUtilsKt.areEqual(this.purpose, webCardOpenUrl.purpose);
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with a multiplier of 31: if url hashes to 2 and purpose to 5, the
        // result is 2*31+5 = 67.
        return this.purpose.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only purpose is printed, so the URL stays out of logs.
        return "OpenUrl(url=hidden, purpose=" + this.purpose + ")";
    }
}
