/*
 * Effect value holding a raw List of errors for the host. Equality and hashing delegate to the
 * list itself.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import helpers.HashUtils;
import app.util.CommonUtilsKt;

import java.util.List;

public final class ReportToHostErrors implements BouncerEffect {
    public final List errors;

    /**
     * Only a null list is rejected. The list is stored by reference, so later changes made through
     * the caller's list change this effect's equality and hash.
     */
    public ReportToHostErrors(List errors) {
        CommonUtilsKt.checkParameterNotNull(errors, "errors");
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportToHostErrors)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.errors, ((ReportToHostErrors) obj).errors);
    }

    @Override
    public final int hashCode() {
        // List.hashCode depends on element order, so the same errors in a different order give
        // unequal effects.
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendObjectClosing(new StringBuilder("ReportToHostErrors(errors="), this.errors, ')');
    }
}
