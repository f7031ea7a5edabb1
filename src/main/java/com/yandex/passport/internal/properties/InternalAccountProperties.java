/*
 * Holds the login screens' visual options as final fields, exposes them through the
 * PassportAccountProperties getters, and flattens them into a Parcel so they can pass to another
 * component. The constructor takes every value at once. writeToParcel and the kind 21 creator must
 * agree field by field on order and encoding, with booleans as ints and the login mode as its
 * constant's name, so a change to the fields has to be made in the constructor, the writer and the
 * reader together.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.LoginMode;
import com.yandex.passport.api.PassportAccountProperties;

/**
 * The SDK's copy of the host's visual properties of the login screens.
 */
public final class InternalAccountProperties implements PassportAccountProperties, Parcelable {

    /**
     * Unparcelling goes through the shared ParcelableCreator chosen by the number 21, not a
     * creator in this class; its reading order is bound to writeToParcel below.
     */
    public static final Parcelable.Creator<InternalAccountProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(21);

    public final boolean isBackButtonHidden;
    public final boolean isSkipButtonShown;
    public final LoginMode loginMode;
    public final boolean isSocialAuthEnabled;
    /**
     * The four message strings and logoText may hold null, because writeToParcel sends them with
     * writeString, which carries a null through the parcel.
     */
    public final String usernameMessage;
    public final String authMessage;
    public final String registrationMessage;
    public final String deleteAccountMessage;
    public final boolean isPhoneRegistrationPreferred;
    public final boolean isAccountSwitchHidden;
    public final String logoText;
    /**
     * Both nested properties are written by their own writeToParcel with no presence marker, so a
     * null here makes writeToParcel throw a NullPointerException.
     */
    public final AccountListProperties accountListProperties;
    public final ProgressProperties progressProperties;
    public final boolean isCloseButtonShown;

    /**
     * All fourteen values are fixed here and cannot change afterwards. loginMode,
     * accountListProperties and progressProperties are handed, with their parameter names, to
     * D5.a_2.n before any field is set; the strings and booleans are not.
     */
    public InternalAccountProperties(boolean isBackButtonHidden, boolean isSkipButtonShown, LoginMode loginMode, boolean isSocialAuthEnabled, String usernameMessage, String authMessage, String registrationMessage, String deleteAccountMessage, boolean isPhoneRegistrationPreferred, boolean isAccountSwitchHidden, String logoText, AccountListProperties accountListProperties, ProgressProperties progressProperties, boolean isCloseButtonShown) {
        D5.a_2.n(loginMode, "loginMode");
        D5.a_2.n(accountListProperties, "accountListProperties");
        D5.a_2.n(progressProperties, "progressProperties");
        this.isBackButtonHidden = isBackButtonHidden;
        this.isSkipButtonShown = isSkipButtonShown;
        this.loginMode = loginMode;
        this.isSocialAuthEnabled = isSocialAuthEnabled;
        this.usernameMessage = usernameMessage;
        this.authMessage = authMessage;
        this.registrationMessage = registrationMessage;
        this.deleteAccountMessage = deleteAccountMessage;
        this.isPhoneRegistrationPreferred = isPhoneRegistrationPreferred;
        this.isAccountSwitchHidden = isAccountSwitchHidden;
        this.logoText = logoText;
        this.accountListProperties = accountListProperties;
        this.progressProperties = progressProperties;
        this.isCloseButtonShown = isCloseButtonShown;
    }

    /**
     * The getters below return the fields unchanged, so reading a public field directly gives the
     * same result.
     */
    @Override
    public final boolean isBackButtonHidden() {
        return this.isBackButtonHidden;
    }

    @Override
    public final boolean isSkipButtonShown() {
        return this.isSkipButtonShown;
    }

    @Override
    public final LoginMode getLoginMode() {
        return this.loginMode;
    }

    @Override
    public final boolean isSocialAuthEnabled() {
        return this.isSocialAuthEnabled;
    }

    @Override
    public final String getUsernameMessage() {
        return this.usernameMessage;
    }

    @Override
    public final String getAuthMessage() {
        return this.authMessage;
    }

    @Override
    public final String getRegistrationMessage() {
        return this.registrationMessage;
    }

    @Override
    public final String getDeleteAccountMessage() {
        return this.deleteAccountMessage;
    }

    @Override
    public final boolean isPhoneRegistrationPreferred() {
        return this.isPhoneRegistrationPreferred;
    }

    @Override
    public final boolean isAccountSwitchHidden() {
        return this.isAccountSwitchHidden;
    }

    @Override
    public final String getLogoText() {
        return this.logoText;
    }

    @Override
    public final AccountListProperties getAccountListProperties() {
        return this.accountListProperties;
    }

    @Override
    public final ProgressProperties getProgressProperties() {
        return this.progressProperties;
    }

    @Override
    public final boolean isCloseButtonShown() {
        return this.isCloseButtonShown;
    }

    /**
     * Whether the bouncer opens the web upgrade page for these screens. None of the properties asks
     * for it (the host's PassportAccountProperties carry no such option, and the phonish upgrade
     * runs in AccountUpgraderActivity, PassportActivityContract mode 10), so it is false.
     */
    public final boolean isUpgrade() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order ParcelableCreator kind 21 reads; the two nested properties are written inline.
        parcel.writeInt(this.isBackButtonHidden ? 1 : 0);
        // As on the line above, each flag becomes one int, 1 for true and 0 for false; a hidden
        // back button with no skip button gives 1 then 0.
        parcel.writeInt(this.isSkipButtonShown ? 1 : 0);
        // The mode is written as its constant's name, not its ordinal, so the reading side must
        // look it up by name.
        parcel.writeString(this.loginMode.name());
        parcel.writeInt(this.isSocialAuthEnabled ? 1 : 0);
        parcel.writeString(this.usernameMessage);
        parcel.writeString(this.authMessage);
        parcel.writeString(this.registrationMessage);
        parcel.writeString(this.deleteAccountMessage);
        parcel.writeInt(this.isPhoneRegistrationPreferred ? 1 : 0);
        parcel.writeInt(this.isAccountSwitchHidden ? 1 : 0);
        parcel.writeString(this.logoText);
        // The nested objects' bytes sit between logoText and isCloseButtonShown, so the reader
        // must consume exactly what each of their writeToParcel methods writes, or every later
        // field is misread.
        this.accountListProperties.writeToParcel(parcel, i);
        this.progressProperties.writeToParcel(parcel, i);
        // Being last, this is the place to append a new field; inserting one earlier shifts every
        // value after it for the kind 21 reader.
        parcel.writeInt(this.isCloseButtonShown ? 1 : 0);
    }
}
