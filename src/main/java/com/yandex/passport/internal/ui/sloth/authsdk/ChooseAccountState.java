/*
 * Immutable SlothState value that carries the challenge Uid. Equality and hash code depend on that
 * Uid alone, and toString prints it as ChooseAccount(challengeUid=...).
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

import com.yandex.passport.internal.entities.Uid;

public final class ChooseAccountState implements SlothState {
    public final Uid challengeUid;

    public ChooseAccountState(Uid challengeUid) {
        this.challengeUid = challengeUid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseAccountState)) {
            return false;
        }

        return D5.a_2.f(this.challengeUid, ((ChooseAccountState) obj).challengeUid);
    }

    @Override
    public final int hashCode() {
        // Dereferences challengeUid, so hashing an instance built with null throws
        // NullPointerException.
        return this.challengeUid.hashCode();
    }

    @Override
    public final String toString() {
        return "ChooseAccount(challengeUid=" + this.challengeUid + ")";
    }
}
