/*
 * Command value wrapping a SuccessState to be verified. The constructor rejects null, and
 * equality, hash and toString all delegate to that state.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import app.util.CommonUtilsKt;

public final class VerifyResult implements BouncerCommand {
    public final SuccessState bouncerResult;

    public VerifyResult(SuccessState bouncerResult) {
        CommonUtilsKt.checkParameterNotNull(bouncerResult, "bouncerResult");
        this.bouncerResult = bouncerResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyResult)) {
            return false;
        }
        // Two commands are equal only as far as SuccessState's own equals allows.
        return CommonUtilsKt.safeEquals(this.bouncerResult, ((VerifyResult) obj).bouncerResult);
    }

    @Override
    public final int hashCode() {
        return this.bouncerResult.hashCode();
    }

    @Override
    public final String toString() {
        return "VerifyResult(bouncerResult=" + this.bouncerResult + ")";
    }
}
