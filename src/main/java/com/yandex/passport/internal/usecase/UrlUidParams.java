/*
 * Value holder for a url and an account uid, used as the input of RestoreUrlUseCase, with
 * value-based equals, hashCode and toString.
 */
package com.yandex.passport.internal.usecase;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.entities.Uid;

public final class UrlUidParams {
    public UrlUidParams(String str, com.yandex.passport.internal.entities.Uid uid2) {
        super();
        CommonUtilsKt.checkNotNullParameter(str, "url");
        this.url = str;
        // Only the url is checked, so uid may be null. RestoreUrlUseCase turns a null uid into a
        // failed Result.
        this.uid = uid2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlUidParams)) {
            return false;
        }
        UrlUidParams Params = (UrlUidParams) obj;
        return CommonUtilsKt.areEqual(this.url, Params.url) && CommonUtilsKt.areEqual(this.uid, Params.uid);
    }

    public final int hashCode() {
        // Computed as url.hashCode() * 31 + uid.hashCode(), using 0 for a null uid.
        return (this.uid == null ? 0 : this.uid.hashCode()) + (this.url.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(url=");
        com.google.android.material.datepicker.f_2.v(this.url, sb, ", uid=");
        return sb.append(this.uid).append(')').toString();
    }

    public final String url;
    public final Uid uid;
}
