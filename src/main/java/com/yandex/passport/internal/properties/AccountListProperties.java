/*
 * Options for showing the account list: a show mode, a branding and two flags, exposed through the
 * AccountListOptions getters and also through getAppearance, which sorts the branding into one of
 * three kinds by its runtime type. equals, hashCode and toString cover all four fields, and
 * writeToParcel writes them in constructor order.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import app.result.CipherNames;
import com.yandex.passport.api.AccountListOptions;
import com.yandex.passport.api.Branding;
import com.yandex.passport.api.CustomBranding;
import com.yandex.passport.api.ShowMode;
import com.yandex.passport.api.WhiteLabelBranding;

public final class AccountListProperties implements AccountListOptions, Parcelable {

    public static final Parcelable.Creator<AccountListProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(5);

    public final Branding branding;
    public final boolean markPlusUsers;
    public final boolean showCloseButton;

    public final ShowMode showMode;

    /**
     * hashCode calls methods on both showMode and branding, so neither may be null.
     */
    public AccountListProperties(ShowMode showMode, Branding branding, boolean showCloseButton, boolean markPlusUsers) {
        D5.a_2.n(showMode, "showMode");
        D5.a_2.n(branding, "branding");
        this.showMode = showMode;
        this.branding = branding;
        this.showCloseButton = showCloseButton;
        this.markPlusUsers = markPlusUsers;
    }

    @Override
    public final boolean isMarkPlusUsers() {
        return this.markPlusUsers;
    }

    @Override
    public final Branding getBranding() {
        return this.branding;
    }

    @Override
    public final ShowMode getShowMode() {
        return this.showMode;
    }

    @Override
    public final boolean isShowCloseButton() {
        return this.showCloseButton;
    }

    /** The logo kind the account list is shown with, as the show report names it. */
    public enum Appearance {
        DEFAULT,
        WHITE_LABEL,
        CUSTOM
    }

    /** The kind of the branding: the host's own logo, the neutral white-label one, or the SDK's. */
    public final Appearance getAppearance() {
        // CustomBranding is tested first, so a branding that is both a CustomBranding and a
        // WhiteLabelBranding reports CUSTOM; any other type falls through to DEFAULT.
        if (this.branding instanceof CustomBranding) {
            return Appearance.CUSTOM;
        }
        if (this.branding instanceof WhiteLabelBranding) {
            return Appearance.WHITE_LABEL;
        }
        return Appearance.DEFAULT;
    }

    /** The first of the list's options (AccountListOptions): the close button shown. */
    public final boolean getPrimaryOption() {
        return this.showCloseButton;
    }

    /** The second of the list's options (AccountListOptions): plus users marked. */
    public final boolean getSecondaryOption() {
        return this.markPlusUsers;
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
        if (!(obj instanceof AccountListProperties)) {
            return false;
        }
        AccountListProperties accountListProperties = (AccountListProperties) obj;
        // showMode is compared by reference, which for an enum means the same constant; the two
        // flags are compared directly and branding goes through D5.a_2.f.
        if (this.showMode != accountListProperties.showMode || !D5.a_2.f(this.branding, accountListProperties.branding) || this.showCloseButton != accountListProperties.showCloseButton || this.markPlusUsers != accountListProperties.markPlusUsers) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds showMode, branding, showCloseButton and markPlusUsers in that order with
        // multiplier 31 and booleans as 1 or 0; with s and b the first two hashes and both flags
        // true, the result is 961 * (31s + b) + 32.
        int hashCode = (this.branding.hashCode() + (this.showMode.hashCode() * 31)) * 31;
        int i2 = (hashCode + (this.showCloseButton ? 1 : 0)) * 31;
        return i2 + (this.markPlusUsers ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountListProperties(showMode=");
        sb.append(this.showMode);
        sb.append(", branding=");
        sb.append(this.branding);
        sb.append(", showCloseButton=");
        sb.append(this.showCloseButton);
        sb.append(", markPlusUsers=");
        return CipherNames.appendBooleanAndChar(sb, this.markPlusUsers, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        D5.a_2.n(parcel, "out");
        // showMode goes out as its constant name and branding through writeParcelable with the
        // same flags; each boolean follows as an int 1 or 0.
        parcel.writeString(this.showMode.name());
        parcel.writeParcelable(this.branding, i);
        parcel.writeInt(this.showCloseButton ? 1 : 0);
        parcel.writeInt(this.markPlusUsers ? 1 : 0);
    }
}
