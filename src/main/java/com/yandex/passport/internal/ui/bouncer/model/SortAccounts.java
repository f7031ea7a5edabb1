/*
 * Command value carrying the BouncerParameters for sorting accounts. The constructor rejects null,
 * and equality and hashing delegate to those parameters.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import app.util.CommonUtilsKt;

public final class SortAccounts implements BouncerCommand {
    public final BouncerParameters bouncerParameters;

    public SortAccounts(BouncerParameters bouncerParameters) {
        CommonUtilsKt.checkParameterNotNull(bouncerParameters, "bouncerParameters");
        this.bouncerParameters = bouncerParameters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortAccounts)) {
            return false;
        }
        // Equality depends on BouncerParameters overriding equals. Without that override, only the
        // same instance would match.
        return CommonUtilsKt.safeEquals(bouncerParameters, ((SortAccounts) obj).bouncerParameters);
    }

    @Override
    public final int hashCode() {
        return bouncerParameters.hashCode();
    }

    @Override
    public final String toString() {
        return "SortAccounts(bouncerParameters=" + bouncerParameters + ")";
    }
}
