package com.yandex.passport.internal.sso;

import checks.Checks;

import java.util.List;

public final class SsoGroup {
    public final List applications;

    public SsoGroup(List applications) {
        Checks.checkNotNull(applications, "applications");
        this.applications = applications;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SsoGroup) && Checks.areEqual(this.applications, ((SsoGroup) obj).applications);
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
