/*
 * Holds an account filter, theme, account and social provider for a social sign-in, and writes
 * them to a Parcel in the sequence the shared creator reads.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.entities.AccountFilter;
import com.yandex.passport.internal.entities.Uid;

/**
 * What a social login is opened with.
 */
public final class SocialAuthProperties implements Parcelable {
    public static final Parcelable.Creator<SocialAuthProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(17);

    public final AccountFilter filter;
    public final Theme theme;
    public final Uid uid;
    public final SocialProviderCode socialProviderCode;

    public SocialAuthProperties(AccountFilter filter, Theme theme, Uid uid, SocialProviderCode socialProviderCode) {
        this.filter = filter;
        this.theme = theme;
        this.uid = uid;
        this.socialProviderCode = socialProviderCode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order ParcelableCreator kind 17 reads.
        this.filter.writeToParcel(parcel, i);
        parcel.writeString(this.theme.name());
        // Written with no presence marker, unlike PaymentProperties, so the uid must be non-null.
        this.uid.writeToParcel(parcel, i);
        // The provider code goes by enum constant name, like the theme.
        parcel.writeString(this.socialProviderCode.name());
    }
}
