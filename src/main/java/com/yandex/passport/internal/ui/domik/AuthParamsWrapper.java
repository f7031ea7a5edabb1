package com.yandex.passport.internal.ui.domik;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The external auth request the fallback sign-in screens are started with (FallbackData.authData,
 * which ActivityContract kind 5 puts under "extra_external_auth_request"): the bouncer's
 * DomikAuthParams as AuthParamsConverter converts them, kept as the Parcelable it is.
 */
public final class AuthParamsWrapper implements Parcelable {
    public static final Parcelable.Creator<AuthParamsWrapper> CREATOR = new Parcelable.Creator<AuthParamsWrapper>() {
        @Override
        public AuthParamsWrapper createFromParcel(Parcel parcel) {
            return new AuthParamsWrapper(parcel.readParcelable(AuthParamsWrapper.class.getClassLoader()));
        }

        @Override
        public AuthParamsWrapper[] newArray(int size) {
            return new AuthParamsWrapper[size];
        }
    };

    public final Parcelable request;

    public AuthParamsWrapper(Parcelable request) {
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.request, flags);
    }
}
