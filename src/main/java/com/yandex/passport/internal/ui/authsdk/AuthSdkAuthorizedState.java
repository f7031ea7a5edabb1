/*
 * Parcelable auth step that stores an authorized uid and a flag for whether confirmation is still
 * needed. Its execute returns null, so it produces no next step.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.Uid;

public final class AuthSdkAuthorizedState extends AuthStep {
    public static final Parcelable.Creator<AuthSdkAuthorizedState> CREATOR = new AuthSdkCreator(3);
    public final boolean needsConfirmation;
    public final Uid uid;

    public AuthSdkAuthorizedState(Uid uid, boolean z) {
        this.uid = uid;
        this.needsConfirmation = z;
    }

    @Override // com.yandex.passport.internal.ui.authsdk.AuthStep, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // com.yandex.passport.internal.ui.authsdk.AuthStep, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order, uid first and then one flag byte, must match the reads in the Parcel
        // constructor.
        parcel.writeParcelable(this.uid, i);
        parcel.writeByte(this.needsConfirmation ? (byte) 1 : (byte) 0);
    }

    public AuthSdkAuthorizedState(Parcel parcel) {
        super(parcel);
        this.uid = (Uid) parcel.readParcelable(Uid.class.getClassLoader());
        // Any nonzero byte reads back as true, and writeToParcel writes only 1 or 0.
        this.needsConfirmation = parcel.readByte() != 0;
    }

    @Override // com.yandex.passport.internal.ui.authsdk.AuthStep
    public final AuthStep execute(AuthSdkViewModel authSdkViewModel) {
        return null;
    }
}
