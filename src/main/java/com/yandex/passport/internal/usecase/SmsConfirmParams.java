/*
 * Immutable parameters for an SMS confirmation request: environment, track id, phone number,
 * language, country, confirm method and an authBySms flag. confirmMethod is not a constructor
 * argument; every instance gets ConfirmMethod.BY_SMS. phoneNumber and country skip D5.a_2.n and
 * count as 0 in hashCode when null, so they may be null. equals compares all seven fields, and
 * confirmMethod is compared by reference because it is an enum constant.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.ConfirmMethod;

public final class SmsConfirmParams {
    public final boolean authBySms;
    public final ConfirmMethod confirmMethod;
    public final String country;
    public final Environment environment;
    public final String language;
    public final String phoneNumber;
    public final String trackId;

    public SmsConfirmParams(Environment environment, String trackId, String phoneNumber, String language, String country, boolean authBySms) {
        // Fixed for every instance, so two instances can differ only in the other six fields.
        ConfirmMethod confirmMethod = ConfirmMethod.BY_SMS;
        D5.a_2.n(environment, "environment");
        D5.a_2.n(trackId, "trackId");
        D5.a_2.n(language, "language");
        this.environment = environment;
        this.trackId = trackId;
        this.phoneNumber = phoneNumber;
        this.language = language;
        this.country = country;
        this.confirmMethod = confirmMethod;
        this.authBySms = authBySms;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsConfirmParams)) {
            return false;
        }
        SmsConfirmParams smsConfirmParams = (SmsConfirmParams) obj;
        if (!D5.a_2.f(this.environment, smsConfirmParams.environment)) {
            return false;
        }
        if (!D5.a_2.f(this.trackId, smsConfirmParams.trackId)) {
            return false;
        }
        if (!D5.a_2.f(this.phoneNumber, smsConfirmParams.phoneNumber)) {
            return false;
        }
        if (!D5.a_2.f(this.language, smsConfirmParams.language)) {
            return false;
        }
        if (!D5.a_2.f(this.country, smsConfirmParams.country)) {
            return false;
        }
        if (this.confirmMethod != smsConfirmParams.confirmMethod) {
            return false;
        }
        return this.authBySms == smsConfirmParams.authBySms;
    }

    public int hashCode() {
        // First step of the fold: environment id times 31, then trackId combined in through
        // A.HashUtils.combineStringHash with multiplier 31.
        int trackIdHash = A.HashUtils.combineStringHash(this.trackId, this.environment.id * 31, 31);
        String phone = this.phoneNumber;
        // phoneNumber adds 0 when null; the sum times 31 is then combined with language in the
        // same way.
        int languageHash = A.HashUtils.combineStringHash(this.language, (trackIdHash + (phone == null ? 0 : phone.hashCode())) * 31, 31);
        String countryValue = this.country;
        // country adds 0 when null. The sum times 31 plus the confirmMethod hash is multiplied by
        // 31 once more to leave room for the flag.
        int hash = (this.confirmMethod.hashCode() + ((languageHash + (countryValue != null ? countryValue.hashCode() : 0)) * 31)) * 31;
        boolean bySms = this.authBySms;
        // The flag adds 1 for true and 0 for false, so two instances differing only in authBySms
        // have hashes one apart.
        int bySmsHash = bySms ? 1 : 0;
        return hash + bySmsHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Params(environment=");
        builder.append(this.environment);
        builder.append(", trackId=");
        builder.append(this.trackId);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", confirmMethod=");
        builder.append(this.confirmMethod);
        builder.append(", authBySms=");
        // The flag is appended last, followed by the closing parenthesis.
        return text.StringBuilderUtil.append(builder, this.authBySms, ')');
    }
}
