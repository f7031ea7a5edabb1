/*
 * Identifies an account by a positive numeric value within an Environment. It can be turned into
 * the AccountData of its environment, into an "envCode:value" string that UidFactory.fromString
 * parses back, and into a Bundle under the key "passport-uid" that UidFactory.fromBundleOrNull
 * reads. Kotlinx serialization goes through Uid2Serializer, and the parcel form is the environment
 * followed by the value.
 */
package com.yandex.passport.internal.entities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.common.account.AccountData;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.ParcelableFactory;

import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

@Serializable(with = Uid2Serializer.class)
public final class Uid implements PassportUid, com.yandex.passport.common.account.Uid, Parcelable {
    public static final UidFactory Companion = new UidFactory();
    public static final Parcelable.Creator<Uid> CREATOR = new ParcelableFactory(17);
    public final Environment environment;
    public final long value;

    /**
     * The environment must be non-null and the value above zero. A value of 0 or any negative
     * value throws IllegalArgumentException, so every constructed Uid holds a positive value.
     */
    public Uid(Environment environment, long j10) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        this.environment = environment;
        this.value = j10;
        if (j10 <= 0) {
            throw new IllegalArgumentException("uid value must be a positive number");
        }
    }

    @Override
    public final AccountData getAccount() {
        // Maps each of the five listed environments to the matching AccountData, with production
        // checked first. Any other environment throws IllegalStateException, which names that
        // environment.
        AccountData accountData;
        Environment environment = Environment.PRODUCTION;
        Environment environment2 = this.environment;
        if (CommonUtilsKt.safeEquals(environment2, environment)) {
            return AccountData.PRODUCTION;
        }
        if (CommonUtilsKt.safeEquals(environment2, Environment.TESTING)) {
            accountData = AccountData.TESTING;
        } else if (CommonUtilsKt.safeEquals(environment2, Environment.RC)) {
            accountData = AccountData.RC;
        } else if (CommonUtilsKt.safeEquals(environment2, Environment.TEAM_PRODUCTION)) {
            accountData = AccountData.TEAM_PRODUCTION;
        } else {
            if (!CommonUtilsKt.safeEquals(environment2, Environment.TEAM_TESTING)) {
                throw new IllegalStateException(("Unknown env: " + environment2).toString());
            }
            accountData = AccountData.TEAM_TESTING;
        }
        return accountData;
    }

    public final String toSerializedString() {
        // If the environment's integer code were 3, a value of 42 would give "3:42".
        return this.environment.integer + ":" + this.value;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uid)) {
            return false;
        }
        Uid uid = (Uid) obj;
        // Two Uids are equal when their environments match and their values are equal. hashCode
        // uses the same two fields.
        return CommonUtilsKt.safeEquals(this.environment, uid.environment) && this.value == uid.value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    /** The value as the database stores it. */
    public final String getValueString() {
        return String.valueOf(this.value);
    }

    public final int hashCode() {
        // Long.hashCode of the value plus 31 times the environment's integer code.
        return Long.hashCode(this.value) + (this.environment.integer * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Uid(environment=");
        sb.append(this.environment);
        sb.append(", value=");
        return StringBuilderUtil.appendLong(sb, this.value, ')');
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // This key must match the one UidFactory.fromBundleOrNull reads.
        bundle.putParcelable("passport-uid", this);
        return bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // The environment goes first, then the value as a long, and reading must follow the same
        // order.
        parcel.writeParcelable(this.environment, i2);
        parcel.writeLong(this.value);
    }
}
