package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.PassportUserMenuProperties;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.Environment;

/**
 * What the user menu is opened with (the "passport-show-user-menu-properties" extra): the page's
 * theme, the environment of its account and the look of its loading screen. The menu's provider
 * reads the theme under the name uid and the environment under tag.
 */
public final class UserProperties implements PassportUserMenuProperties, Parcelable {
    public static final Parcelable.Creator<UserProperties> CREATOR = new Parcelable.Creator<UserProperties>() {
        @Override
        public UserProperties createFromParcel(Parcel parcel) {
            // The order writeToParcel writes: theme, environment, progress properties.
            Theme theme = Theme.valueOf(parcel.readString());
            Environment environment = (Environment) parcel.readParcelable(UserProperties.class.getClassLoader());
            ProgressProperties progressProperties = ProgressProperties.CREATOR.createFromParcel(parcel);
            return new UserProperties(theme, environment, progressProperties);
        }

        @Override
        public UserProperties[] newArray(int size) {
            return new UserProperties[size];
        }
    };

    public final Theme uid;
    public final Environment tag;
    public final ProgressProperties progressProperties;

    public UserProperties(Theme uid, Environment tag, ProgressProperties progressProperties) {
        D5.a_2.n(uid, "uid");
        D5.a_2.n(tag, "tag");
        D5.a_2.n(progressProperties, "progressProperties");
        this.uid = uid;
        this.tag = tag;
        this.progressProperties = progressProperties;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uid.name());
        parcel.writeParcelable(this.tag, i);
        this.progressProperties.writeToParcel(parcel, i);
    }
}
