/*
 * Bundles an account uid, a theme, an optional message and a LoginProperties value as
 * NotAuthorizedOptions, with value equality, a readable toString and a field-by-field parcel form.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.NotAuthorizedOptions;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.entities.Uid;

public final class AccountNotAuthorizedProperties implements NotAuthorizedOptions, Parcelable {

    public static final Parcelable.Creator<AccountNotAuthorizedProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(6);

    public final LoginProperties loginProperties;
    public final String message;
    public final Theme theme;
    public final Uid uid;

    /**
     * message is the only field that may be null; hashCode calls methods on uid, theme and
     * loginProperties.
     */
    public AccountNotAuthorizedProperties(Uid uid, Theme theme, String message, LoginProperties loginProperties) {
        D5.a_2.n(uid, "uid");
        D5.a_2.n(theme, "theme");
        D5.a_2.n(loginProperties, "loginProperties");
        this.uid = uid;
        this.theme = theme;
        this.message = message;
        this.loginProperties = loginProperties;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountNotAuthorizedProperties)) {
            return false;
        }
        AccountNotAuthorizedProperties accountNotAuthorizedProperties = (AccountNotAuthorizedProperties) obj;
        // theme is compared by reference as an enum constant; the other three fields go through
        // D5.a_2.f.
        if (!D5.a_2.f(this.uid, accountNotAuthorizedProperties.uid) || this.theme != accountNotAuthorizedProperties.theme || !D5.a_2.f(this.message, accountNotAuthorizedProperties.message) || !D5.a_2.f(this.loginProperties, accountNotAuthorizedProperties.loginProperties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains uid, theme, message and loginProperties with multiplier 31, a null message
        // counting as 0: ((31u + t) * 31 + m) * 31 + l.
        int hashCode = (this.theme.hashCode() + (this.uid.hashCode() * 31)) * 31;
        int i = 0;
        String str = this.message;
        if (str != null) {
            i = str.hashCode();
        }
        return this.loginProperties.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "AccountNotAuthorizedProperties(uid=" + this.uid + ", theme=" + this.theme + ", message=" + this.message + ", loginProperties=" + this.loginProperties + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        D5.a_2.n(parcel, "out");
        // uid and loginProperties write their own fields straight into this parcel instead of
        // going through writeParcelable, so no class name precedes them and a reader must know
        // their types from position.
        this.uid.writeToParcel(parcel, i);
        parcel.writeString(this.theme.name());
        parcel.writeString(this.message);
        this.loginProperties.writeToParcel(parcel, i);
    }
}
