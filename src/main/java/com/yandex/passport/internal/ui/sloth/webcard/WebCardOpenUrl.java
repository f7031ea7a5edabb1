/*
 * Web-card effect asking for a URL to be opened; equality and hashing follow the url string.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import app.util.CommonUtilsKt;

public final class WebCardOpenUrl implements WebCardEffect {
    public final String url;

    public WebCardOpenUrl(String str) {
        CommonUtilsKt.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebCardOpenUrl)) {
            return false;
        }
        WebCardOpenUrl webCardOpenUrl = (WebCardOpenUrl) other;
        return CommonUtilsKt.areEqual(this.url, webCardOpenUrl.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // The URL is left out of the text, so logging this effect does not expose the address it
        // carries.
        return "OpenUrl(url=hidden)";
    }
}
