/*
 * Holds an authorization code with its numeric id and environment and moves it across processes as
 * a Parcelable read back by ParcelableFactory selector 7. The constructor rejects a null
 * environment or code, so equals, hashCode and writeToParcel use both without null checks.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.ParcelableFactory;

import java.util.Objects;

/**
 * An authorization code the backend issued in an environment, with the id that came with it.
 */
public final class AuthorizationCodeResult implements Parcelable {
    public static final Parcelable.Creator<AuthorizationCodeResult> CREATOR = new ParcelableFactory(7);
    public final int id;
    public final Environment environment;
    public final String value;

    public AuthorizationCodeResult(int id, Environment environment, String value) {
        this.id = id;
        this.environment = Objects.requireNonNull(environment, "environment");
        this.value = Objects.requireNonNull(value, "value");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizationCodeResult)) {
            return false;
        }
        AuthorizationCodeResult other = (AuthorizationCodeResult) obj;
        // The environment is compared by reference, so two results match only when they hold the
        // very same Environment instance.
        return id == other.id && environment == other.environment && value.equals(other.value);
    }

    public final int hashCode() {
        // Mixes the code hash, environment.integer and id in that order; a code hash of 10,
        // integer 2 and id 3 gives (10 * 31 + 2) * 31 + 3 = 9675.
        return (value.hashCode() * 31 + environment.integer) * 31 + id;
    }

    public final String toString() {
        return "AuthorizationCodeResult(id=" + id + ", environment=" + environment + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // ParcelableFactory case 7 reads the environment, the code, then the id.
        parcel.writeParcelable(environment, i2);
        parcel.writeString(value);
        parcel.writeInt(id);
    }
}
