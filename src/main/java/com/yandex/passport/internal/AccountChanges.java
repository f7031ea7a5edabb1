/*
 * Holds the outcome of comparing account sets as five lists: added, updated, master-token-updated,
 * removed and skipped. Equality requires all five lists to be equal and the exact same class, and
 * toString prints each list by name.
 */
package com.yandex.passport.internal;

import helpers.HashUtils;

import java.util.ArrayList;
import java.util.List;

public final class AccountChanges {
    public final List added;
    public final List masterTokenUpdated;
    public final List removed;
    public final List skipped;
    public final List updated;

    /**
     * The parameter order is added, updated, masterTokenUpdated, removed, skipped, which differs
     * from the field declaration order. Callers must pass the lists in this order.
     */
    public AccountChanges(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5) {
        this.added = arrayList;
        this.updated = arrayList2;
        this.masterTokenUpdated = arrayList3;
        this.removed = arrayList4;
        this.skipped = arrayList5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccountChanges accountChanges = (AccountChanges) obj;
        if (!this.added.equals(accountChanges.added)) {
            return false;
        }
        if (!this.updated.equals(accountChanges.updated)) {
            return false;
        }
        if (!this.masterTokenUpdated.equals(accountChanges.masterTokenUpdated)) {
            return false;
        }
        if (!this.removed.equals(accountChanges.removed)) {
            return false;
        }
        return this.skipped.equals(accountChanges.skipped);
    }

    @Override
    public final int hashCode() {
        // Folds the lists with multiplier 31 in constructor order: (((added*31 + updated)*31 +
        // masterTokenUpdated)*31 + removed)*31 + skipped. This keeps it consistent with equals.
        return this.skipped.hashCode() + ((this.removed.hashCode() + ((this.masterTokenUpdated.hashCode() + ((this.updated.hashCode() + (this.added.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder().append(getClass().getSimpleName()).append("{added=").append(this.added).append(", updated=").append(this.updated).append(", masterTokenUpdated=").append(this.masterTokenUpdated).append(", removed=").append(this.removed).append(", skipped="), this.skipped, '}');
    }
}
