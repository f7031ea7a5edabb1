/*
 * Immutable triple of child uid, parent uid and credentials source with value semantics. Two
 * instances are equal when all three fields match under D5.a_2.f, and the hash folds the same
 * fields in the same order.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.credentials.CredentialsSource;
import com.yandex.passport.internal.entities.Uid;

public final class ChildAccountParams {
    public final Uid childUid;
    public final CredentialsSource credentialsProvider;
    public final Uid parentUid;

    public ChildAccountParams(Uid childUid, Uid parentUid, CredentialsSource credentialsProvider) {
        D5.a_2.n(childUid, "childUid");
        D5.a_2.n(parentUid, "parentUid");
        D5.a_2.n(credentialsProvider, "credentialsProvider");
        this.childUid = childUid;
        this.parentUid = parentUid;
        this.credentialsProvider = credentialsProvider;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChildAccountParams)) {
            return false;
        }
        ChildAccountParams childAccountParams = (ChildAccountParams) obj;
        if (!D5.a_2.f(this.childUid, childAccountParams.childUid)) {
            return false;
        }
        if (!D5.a_2.f(this.parentUid, childAccountParams.parentUid)) {
            return false;
        }
        return D5.a_2.f(this.credentialsProvider, childAccountParams.credentialsProvider);
    }

    public int hashCode() {
        // Computes (childHash*31 + parentHash)*31 + credentialsHash; for example, hashes 1, 2 and
        // 3 give (31 + 2)*31 + 3 = 1026.
        return this.credentialsProvider.hashCode() + ((this.parentUid.hashCode() + (this.childUid.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "Params(childUid=" + this.childUid + ", parentUid=" + this.parentUid + ", credentialsProvider=" + this.credentialsProvider + ')';
    }
}
