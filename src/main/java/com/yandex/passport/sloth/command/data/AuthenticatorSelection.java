/*
 * Holds the four optional authenticator-selection settings of a WebAuthn registration request.
 * Each is a nullable value, and a bit mask decides at construction which ones are present.
 * WebAuthNRegisterDataSerializer reads and writes it as element 6 through
 * AuthenticatorSelectionSerializer. Equality, hashing and the string form cover all four fields in
 * declaration order.
 */
package com.yandex.passport.sloth.command.data;

import F6.StringBuilderUtil;
import kotlinx.serialization.Serializable;

@Serializable
public final class AuthenticatorSelection {

    public static final AuthenticatorSelectionCompanion Companion = new AuthenticatorSelectionCompanion();
    public final String authenticatorAttachment;
    public final String residentKey;
    public final Boolean requireResidentKey;
    public final String userVerification;

    /**
     * Each argument is kept only when its bit in seen is set: 1 for authenticatorAttachment, 2 for
     * residentKey, 4 for requireResidentKey and 8 for userVerification. Otherwise the field
     * becomes null whatever was passed. For example, seen = 5 keeps authenticatorAttachment and
     * requireResidentKey and nulls the other two. No bit is required, so seen = 0 gives an
     * instance with every field null.
     */
    public AuthenticatorSelection(int seen, String authenticatorAttachment, String residentKey, Boolean requireResidentKey, String userVerification) {
        if ((seen & 1) == 0) {
            this.authenticatorAttachment = null;
        } else {
            this.authenticatorAttachment = authenticatorAttachment;
        }
        if ((seen & 2) == 0) {
            this.residentKey = null;
        } else {
            this.residentKey = residentKey;
        }
        if ((seen & 4) == 0) {
            this.requireResidentKey = null;
        } else {
            this.requireResidentKey = requireResidentKey;
        }
        if ((seen & 8) == 0) {
            this.userVerification = null;
        } else {
            this.userVerification = userVerification;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticatorSelection)) {
            return false;
        }
        AuthenticatorSelection authenticatorSelection = (AuthenticatorSelection) obj;
        if (!D5.a_2.f(this.authenticatorAttachment, authenticatorSelection.authenticatorAttachment) || !D5.a_2.f(this.residentKey, authenticatorSelection.residentKey) || !D5.a_2.f(this.requireResidentKey, authenticatorSelection.requireResidentKey)) {
            return false;
        }
        return D5.a_2.f(this.userVerification, authenticatorSelection.userVerification);
    }

    /**
     * Folds the fields as ((a*31 + r)*31 + q)*31 + v, where a null field counts as 0, so the hash
     * covers the same fields as equals. Example: with only requireResidentKey = TRUE the result is
     * 1231*31 = 38161, and with all fields null it is 0.
     */
    public int hashCode() {
        int verificationHash = 0;
        String attachment = this.authenticatorAttachment;
        int attachmentHash = (attachment == null ? 0 : attachment.hashCode()) * 31;
        String resident = this.residentKey;
        int residentHash = (attachmentHash + (resident == null ? 0 : resident.hashCode())) * 31;
        Boolean requireResident = this.requireResidentKey;
        int requireHash = (residentHash + (requireResident == null ? 0 : requireResident.hashCode())) * 31;
        String verification = this.userVerification;
        if (verification != null) {
            verificationHash = verification.hashCode();
        }
        return requireHash + verificationHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthenticatorSelection(authenticatorAttachment=");
        sb.append(this.authenticatorAttachment);
        sb.append(", residentKey=");
        sb.append(this.residentKey);
        sb.append(", requireResidentKey=");
        sb.append(this.requireResidentKey);
        sb.append(", userVerification=");
        return StringBuilderUtil.appendLast(sb, this.userVerification, ')');
    }
}
