/*
 * Wraps a track identifier string together with the Environment it belongs to and an optional
 * display name. It is a Parcelable value that is compared on all three fields.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.ParcelableFactory;

import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class TrackId implements Parcelable {
    public static final Parcelable.Creator<TrackId> CREATOR = new ParcelableFactory(14);
    public final String displayName;
    public final Environment environment;
    public final String value;

    /**
     * The value and the environment must be non-null, while displayName may be null, and equals,
     * hashCode and toString allow for that. Note that the environment comes first in the argument
     * list, even though the value is stored first.
     */
    public TrackId(Environment environment, String str, String str2) {
        CommonUtilsKt.checkParameterNotNull(str, "value");
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        this.value = str;
        this.environment = environment;
        this.displayName = str2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackId)) {
            return false;
        }
        TrackId trackId = (TrackId) obj;
        return CommonUtilsKt.safeEquals(this.value, trackId.value) && CommonUtilsKt.safeEquals(this.environment, trackId.environment) && CommonUtilsKt.safeEquals(this.displayName, trackId.displayName);
    }

    public final int hashCode() {
        // The environment adds its integer code instead of its own hash. The result is
        // (value.hashCode()*31 + environment.integer)*31 plus the display name's hash, which is 0
        // when the name is null.
        int iHashCode = (this.environment.integer + (this.value.hashCode() * 31)) * 31;
        String str = this.displayName;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackId(value=");
        sb.append(this.value);
        sb.append(", environment=");
        sb.append(this.environment);
        sb.append(", displayName=");
        return StringBuilderUtil.appendValue(sb, this.displayName, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // Fields are written as value, then environment, then displayName, and the reading side
        // must take them back in that order.
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.value);
        parcel.writeParcelable(this.environment, i2);
        parcel.writeString(this.displayName);
    }
}
