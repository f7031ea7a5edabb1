/*
 * Carries the theme, environment and progress look for the screen, and writes them to a Parcel in
 * the order the shared kind 20 creator reads them back.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.Environment;

/**
 * What the screen completing an account's registration is opened with.
 */
public final class CompleteProperties implements Parcelable {
    public static final Parcelable.Creator<CompleteProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(20);

    public final Theme theme;
    public final Environment environment;
    public final ProgressProperties progressProperties;

    public CompleteProperties(Theme theme, Environment environment, ProgressProperties progressProperties) {
        this.theme = theme;
        this.environment = environment;
        this.progressProperties = progressProperties;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order ParcelableCreator kind 20 reads.
        parcel.writeString(this.theme.name());
        // writeParcelable also records the environment's class, unlike the theme, which goes as
        // its bare constant name.
        parcel.writeParcelable(this.environment, i);
        // Written inline with no presence marker, so progressProperties must not be null, and its
        // bytes must match what the reader expects.
        this.progressProperties.writeToParcel(parcel, i);
    }
}
