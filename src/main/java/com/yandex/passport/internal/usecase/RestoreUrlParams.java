/*
 * Immutable pair of a url and a uid that RestoreProfileUrlUseCase reads; value equality covers
 * both fields.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.entities.Uid;

public final class RestoreUrlParams {
    public final String url;
    public final Uid uid;

    public RestoreUrlParams(Uid uid, String url) {
        D5.a_2.n(url, "url");
        this.url = url;
        // uid is stored without going through D5.a_2.n, yet hashCode calls uid.hashCode(), so
        // hashing an instance with a null uid throws NullPointerException.
        this.uid = uid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreUrlParams)) {
            return false;
        }
        RestoreUrlParams restoreUrlParams = (RestoreUrlParams) obj;
        if (!D5.a_2.f(this.url, restoreUrlParams.url)) {
            return false;
        }
        return D5.a_2.f(this.uid, restoreUrlParams.uid);
    }

    public int hashCode() {
        // Computes urlHash*31 + uidHash; for example, 4 and 7 give 131.
        return this.uid.hashCode() + (this.url.hashCode() * 31);
    }

    public String toString() {
        return "Params(url=" + this.url + ", uid=" + this.uid + ')';
    }
}
