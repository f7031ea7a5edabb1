package com.yandex.passport.internal.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.network.response.ParcelableCreator;

/**
 * An error code shown by the sign-in screens and the exception behind it, if any. The exception
 * is parcelled as a Serializable (ParcelableCreator kind 24).
 */
public final class DomikErrorInfo implements Parcelable {
    public static final Parcelable.Creator<DomikErrorInfo> CREATOR = new ParcelableCreator(24);
    public final String errorCode;
    public final Throwable exception;

    public DomikErrorInfo(String errorCode, Throwable exception) {
        this.errorCode = errorCode;
        this.exception = exception;
    }

    public DomikErrorInfo(String errorCode) {
        this(errorCode, null);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(errorCode);
        parcel.writeSerializable(exception);
    }
}
