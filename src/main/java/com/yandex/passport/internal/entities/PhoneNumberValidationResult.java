/*
 * Immutable result of checking a phone number: the formatted number, plus whether it can be used
 * for a regular call and for a flash call. Equality, hashing and the text form cover all three
 * fields.
 */
package com.yandex.passport.internal.entities;

import app.util.CommonUtilsKt;

public final class PhoneNumberValidationResult {
    public final String formattedPhoneNumber;
    public final boolean validForCall;
    public final boolean validForFlashCall;

    /**
     * The formatted number must be non-null, which lets hashCode call hashCode() on it with no
     * null check.
     */
    public PhoneNumberValidationResult(String str, boolean z, boolean z2) {
        CommonUtilsKt.checkParameterNotNull(str, "formattedPhoneNumber");
        this.formattedPhoneNumber = str;
        this.validForCall = z;
        this.validForFlashCall = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PhoneNumberValidationResult) && CommonUtilsKt.safeEquals(this.formattedPhoneNumber, ((PhoneNumberValidationResult) obj).formattedPhoneNumber) && this.validForCall == ((PhoneNumberValidationResult) obj).validForCall && this.validForFlashCall == ((PhoneNumberValidationResult) obj).validForFlashCall) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Each flag adds 1 or 0. A number "X" with validForCall true and validForFlashCall false
        // hashes to ("X".hashCode()*31 + 1)*31 + 0.
        int i2 = (this.formattedPhoneNumber.hashCode() * 31) + (this.validForCall ? 1 : 0);
        return (i2 * 31) + (this.validForFlashCall ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PhoneNumberValidationResult(formattedPhoneNumber=");
        sb.append(this.formattedPhoneNumber);
        sb.append(", validForCall=");
        sb.append(this.validForCall);
        sb.append(", validForFlashCall=");
        return app.result.CipherNames.appendBoolean(sb, this.validForFlashCall, ')');
    }
}
