/*
 * Pairs a required Uid with an optional url. equals and hashCode both accept a null url as an
 * ordinary value. toString shows the url only through CommonUrl.describe rather than printing it
 * raw.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.entities.Uid;
import app.util.CommonUtilsKt;

public final class UidUrlParams {
    public final Uid uid;
    public final String url;

    /**
     * Only uid is null-checked; url may be null.
     */
    public UidUrlParams(Uid uid, String url) {
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        this.uid = uid;
        this.url = url;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UidUrlParams)) {
            return false;
        }
        UidUrlParams other = (UidUrlParams) o;
        Uid uid = other.uid;
        if (!CommonUtilsKt.safeEquals(this.uid, uid)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is uid.hashCode() * 31 + url.hashCode() (0 when url is null), using the same two
        // fields that equals compares.
        int hash = this.uid.hashCode() * 31;
        return (this.url == null ? 0 : this.url.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        // CommonUrl.describe receives the url as stored, which may be null.
        return "Params(uid=" + this.uid + ", url=" + CommonUrl.describe(this.url) + ")";
    }
}
