/*
 * A URL command holding a URL and a cancel flag, with value equality, hashing and printing over
 * both fields.
 */
package com.yandex.passport.sloth.url;

import app.util.CommonUtilsKt;

public final class ExternalUrlCommand extends UrlCommand {
    public final String url;
    public final boolean cancel;

    public ExternalUrlCommand(String url, boolean cancel) {
        super();
        CommonUtilsKt.checkParameterNotNull(url, "url");
        this.url = url;
        this.cancel = cancel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Being final, the class has no subclasses, so this type check is enough for equals to
        // stay symmetric.
        if (!(o instanceof ExternalUrlCommand)) {
            return false;
        }
        ExternalUrlCommand externalUrlCommand = (ExternalUrlCommand) o;
        String str = externalUrlCommand.url;

        // Equal only when both the URL text and the cancel flag match, so the same URL with
        // different flags gives two distinct commands.
        return CommonUtilsKt.safeEquals(this.url, str)
                && this.cancel == externalUrlCommand.cancel;
    }

    @Override
    public final int hashCode() {
        // URL hash times 31 plus 1 when cancel is set: for url "a" (hash 97) and cancel true,
        // 97*31+1 = 3008.
        int i = this.url.hashCode() * 31;
        int cancelHash = this.cancel ? 1 : 0;
        return i + cancelHash;
    }

    @Override
    public final String toString() {
        // Prints e.g. ExternalUrl(url=a, cancel=true), with the URL in full.
        StringBuilder sb = new StringBuilder("ExternalUrl(url=");
        sb.append(this.url).append(", cancel=");
        sb.append(this.cancel);
        sb.append(')');
        return sb.toString();
    }
}
