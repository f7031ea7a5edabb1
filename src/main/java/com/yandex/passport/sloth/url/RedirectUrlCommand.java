/*
 * A URL command holding one redirect URL, compared and hashed by that URL text alone.
 */
package com.yandex.passport.sloth.url;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.url.CommonUrl;

public final class RedirectUrlCommand extends UrlCommand {
    public final String url;

    public RedirectUrlCommand(String url) {
        super();
        CommonUtilsKt.checkParameterNotNull(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RedirectUrlCommand)) {
            return false;
        }
        RedirectUrlCommand redirectUrlCommand = (RedirectUrlCommand) o;
        String str = redirectUrlCommand.url;

        return CommonUtilsKt.safeEquals(this.url, str);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: two commands with the same URL text get the same hash.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RedirectUrlCommand(url=");
        // The URL goes through CommonUrl.describe, not appended raw, so the printed text is
        // whatever describe makes of it.
        sb.append(CommonUrl.describe(this.url));
        sb.append(')');
        return sb.toString();
    }
}
