/*
 * Holds a list of applications and passes equality, hash and text form to that list, so two groups
 * are equal when their lists hold equal elements in the same order.
 */
package com.yandex.passport.internal.sso;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SsoGroup {
    public final List applications;

    public SsoGroup(List applications) {
        Intrinsics.checkNotNull(applications, "applications");
        this.applications = applications;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SsoGroup) && Intrinsics.areEqual(this.applications, ((SsoGroup) obj).applications);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.applications.hashCode();
    }

    @Override
    public final String toString() {
        return "SsoGroup(applications=" + this.applications + ')';
    }
}
