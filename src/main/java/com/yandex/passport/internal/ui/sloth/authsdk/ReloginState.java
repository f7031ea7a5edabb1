package com.yandex.passport.internal.ui.sloth.authsdk;

import com.yandex.passport.internal.entities.Uid;

/**
 * Immutable SlothState value that holds the selected Uid. equals and hashCode depend only on
 * selectedUid, and toString prints Relogin(selectedUid=...).
 */
public final class ReloginState implements SlothState {
    public final Uid selectedUid;

    public ReloginState(Uid selectedUid) {
        this.selectedUid = selectedUid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloginState)) {
            return false;
        }

        return D5.a_2.f(this.selectedUid, ((ReloginState) obj).selectedUid);
    }

    @Override
    public final int hashCode() {
        // The constructor does not null-check selectedUid, so it must be non-null before the state
        // is hashed.
        return this.selectedUid.hashCode();
    }

    @Override
    public final String toString() {
        return "Relogin(selectedUid=" + this.selectedUid + ")";
    }
}
