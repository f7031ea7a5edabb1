package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.CropRectProperties;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.AccountFilter;
import com.yandex.passport.internal.entities.TokenCredentials;
import com.yandex.passport.internal.entities.TurboAuthParams;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.ui.domik.DomikAuthParams;

import java.util.Map;

/**
 * Everything a login screen is opened with: the accounts it offers, the look, the account to
 * preselect, and the host's extra options. PassportLoginPropertiesBuilder makes it.
 */
public final class LoginProperties implements com.yandex.passport.api.internal.InternalLoginProperties, Parcelable {
    public static final Parcelable.Creator<LoginProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(12);

    public final String clientId;
    public final boolean allowAccountCreation;
    public final String language;
    public final AccountFilter filter;
    /** The filter under the name the account-loading use case reads it by. */
    public final AccountFilter accountFilter;
    /** The environment the sign-in works in: the filter's primary one. */
    public final Environment environment;
    public final Theme theme;
    public final CropRectProperties cropRect;
    public final Uid uid;
    public final boolean isRegistrationAllowed;
    public final boolean isSocialAllowed;
    public final SocialProviderCode pageType;
    public final String message;
    public final boolean isPhoneRequired;
    public final Uid selectedUid;
    public final TokenCredentials uidAccount;
    public final AuthorizeByXTokenRequest accountSettings;
    public final InternalAccountProperties visualProperties;
    public final BindPhoneProperties extendedProperties;
    public final String loginHint;
    public final Map headers;
    /** The headers the login web view sends. */
    public final Map webViewHeaders;
    public final TurboAuthParams shareOptions;
    public final TokenProperties sdkProperties;
    public final boolean isSmartLock;
    public final String returnUrl;
    public final boolean isCaptchaEnabled;
    public final Map extras;
    public final boolean isRecentLoginEnabled;
    /** A login for the account these properties name (uid set): the SMS step's relogin branch. */
    public final boolean isRelogin;
    /** A login and password to sign in with straight away (null: the user enters them). */
    public final UserCredentials userCredentials;
    /** The SAML or social sign-in the native screens run (null: the plain login). */
    public final DomikAuthParams authParams;
    /** A new account is to be added even when accounts exist (no account list first). */
    public final boolean isAdditionRequired;
    /** A new account is to be registered (no account list first). */
    public final boolean isRegistrationRequired;
    /** The current account is not signed in with straight away. */
    public final boolean ignoreCurrentAccount;
    /** The account signed in with becomes the current one. */
    public final boolean setAsCurrent;
    /** Whether the wait-for-connection screen offers a retry (null: it does). */
    public final NetworkErrorProperties networkErrorProperties;
    /**
     * The SDK's set-up was already checked for these properties, so loading their accounts skips
     * PropertiesChecks (LoadAccountsUseCase); the host's properties are never pre-checked.
     */
    public final boolean propertiesChecked = false;

    /** The properties the host's builder gives: no preset credentials or sign-in, the account made current. */
    public LoginProperties(String clientId, boolean allowAccountCreation, String language, AccountFilter filter, Theme theme, CropRectProperties cropRect, Uid uid, boolean isRegistrationAllowed, boolean isSocialAllowed, SocialProviderCode pageType, String message, boolean isPhoneRequired, Uid selectedUid, TokenCredentials uidAccount, AuthorizeByXTokenRequest accountSettings, InternalAccountProperties visualProperties, BindPhoneProperties extendedProperties, String loginHint, Map headers, TurboAuthParams shareOptions, TokenProperties sdkProperties, boolean isSmartLock, String returnUrl, boolean isCaptchaEnabled, Map extras, boolean isRecentLoginEnabled) {
        this(clientId, allowAccountCreation, language, filter, theme, cropRect, uid, isRegistrationAllowed, isSocialAllowed, pageType, message, isPhoneRequired, selectedUid, uidAccount, accountSettings, visualProperties, extendedProperties, loginHint, headers, shareOptions, sdkProperties, isSmartLock, returnUrl, isCaptchaEnabled, extras, isRecentLoginEnabled, null, null, false, false, false, true, null);
    }

    public LoginProperties(String clientId, boolean allowAccountCreation, String language, AccountFilter filter, Theme theme, CropRectProperties cropRect, Uid uid, boolean isRegistrationAllowed, boolean isSocialAllowed, SocialProviderCode pageType, String message, boolean isPhoneRequired, Uid selectedUid, TokenCredentials uidAccount, AuthorizeByXTokenRequest accountSettings, InternalAccountProperties visualProperties, BindPhoneProperties extendedProperties, String loginHint, Map headers, TurboAuthParams shareOptions, TokenProperties sdkProperties, boolean isSmartLock, String returnUrl, boolean isCaptchaEnabled, Map extras, boolean isRecentLoginEnabled, UserCredentials userCredentials, DomikAuthParams authParams, boolean isAdditionRequired, boolean isRegistrationRequired, boolean ignoreCurrentAccount, boolean setAsCurrent, NetworkErrorProperties networkErrorProperties) {
        D5.a_2.n(filter, "filter");
        D5.a_2.n(theme, "theme");
        D5.a_2.n(accountSettings, "accountSettings");
        D5.a_2.n(visualProperties, "visualProperties");
        D5.a_2.n(headers, "headers");
        D5.a_2.n(extras, "extras");
        this.clientId = clientId;
        this.allowAccountCreation = allowAccountCreation;
        this.language = language;
        this.filter = filter;
        this.accountFilter = filter;
        this.environment = filter.primaryEnvironment;
        this.theme = theme;
        this.cropRect = cropRect;
        this.uid = uid;
        this.isRegistrationAllowed = isRegistrationAllowed;
        this.isSocialAllowed = isSocialAllowed;
        this.pageType = pageType;
        this.message = message;
        this.isPhoneRequired = isPhoneRequired;
        this.selectedUid = selectedUid;
        this.uidAccount = uidAccount;
        this.accountSettings = accountSettings;
        this.visualProperties = visualProperties;
        this.extendedProperties = extendedProperties;
        this.loginHint = loginHint;
        this.headers = headers;
        this.webViewHeaders = headers;
        this.shareOptions = shareOptions;
        this.sdkProperties = sdkProperties;
        this.isSmartLock = isSmartLock;
        this.returnUrl = returnUrl;
        this.isCaptchaEnabled = isCaptchaEnabled;
        this.extras = extras;
        this.isRecentLoginEnabled = isRecentLoginEnabled;
        this.isRelogin = uid != null;
        this.userCredentials = userCredentials;
        this.authParams = authParams;
        this.isAdditionRequired = isAdditionRequired;
        this.isRegistrationRequired = isRegistrationRequired;
        this.ignoreCurrentAccount = ignoreCurrentAccount;
        this.setAsCurrent = setAsCurrent;
        this.networkErrorProperties = networkErrorProperties;
    }

    /**
     * The properties rebuilt around an account (the bouncer's SelectChild): its uid as the account
     * to sign in to and its login as the hint, as Kotlin's copy with those two named. As in a
     * copy$default, a set bit 6 (uid) or 10 (login hint) of mask keeps the properties' own value;
     * the third and fourth arguments stand for values the copy does not replace.
     */
    public static LoginProperties withAccount(LoginProperties properties, Uid uid, String loginHint, Object unused, boolean unusedFlag, int mask) {
        Uid newUid = (mask & (1 << 6)) != 0 ? properties.uid : uid;
        String newLoginHint = (mask & (1 << 10)) != 0 ? properties.loginHint : loginHint;
        LoginProperties p = properties;
        return new LoginProperties(p.clientId, p.allowAccountCreation, p.language, p.filter, p.theme, p.cropRect, newUid, p.isRegistrationAllowed, p.isSocialAllowed, p.pageType, p.message, p.isPhoneRequired, p.selectedUid, p.uidAccount, p.accountSettings, p.visualProperties, p.extendedProperties, newLoginHint, p.headers, p.shareOptions, p.sdkProperties, p.isSmartLock, p.returnUrl, p.isCaptchaEnabled, p.extras, p.isRecentLoginEnabled, p.userCredentials, p.authParams, p.isAdditionRequired, p.isRegistrationRequired, p.ignoreCurrentAccount, p.setAsCurrent, p.networkErrorProperties);
    }

    /** The account to sign in to again (its token stopped working): the uid these properties name. */
    public final Uid getReloginUid() {
        return uid;
    }

    /** The social provider the login opens with (pageType), if any. */
    public final SocialProviderCode getSocialProperties() {
        return pageType;
    }

    /** A registration is asked for (isRegistrationRequired). */
    public final boolean isRegistration() {
        return isRegistrationRequired;
    }

    // Getters for the callers that read the fields through accessors.
    public final String getClientId() {
        return clientId;
    }

    public final AuthorizeByXTokenRequest getAccountSettings() {
        return accountSettings;
    }

    public final CropRectProperties getCropRect() {
        return cropRect;
    }

    public final BindPhoneProperties getExtendedProperties() {
        return extendedProperties;
    }

    public final AccountFilter getFilter() {
        return filter;
    }

    public final Map getHeaders() {
        return headers;
    }

    public final String getMessage() {
        return message;
    }

    public final SocialProviderCode getPageType() {
        return pageType;
    }

    public final String getReturnUrl() {
        return returnUrl;
    }

    public final TokenProperties getSdkProperties() {
        return sdkProperties;
    }

    public final TurboAuthParams getShareOptions() {
        return shareOptions;
    }

    public final Theme getTheme() {
        return theme;
    }

    public final Uid getUid() {
        return uid;
    }

    public final InternalAccountProperties getVisualProperties() {
        return visualProperties;
    }

    public final boolean isRecentLoginEnabled() {
        return isRecentLoginEnabled;
    }

    public final boolean isRegistrationAllowed() {
        return isRegistrationAllowed;
    }

    public final boolean isSmartLock() {
        return isSmartLock;
    }

    public final boolean isSocialAllowed() {
        return isSocialAllowed;
    }

    public final String getLoginHint() {
        return loginHint;
    }

    public final Map getExtras() {
        return extras;
    }

    /** The filter as the pay link screen reads it. */
    public final AccountFilter getAccountsFilter() {
        return filter;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private static void writeMap(Parcel parcel, Map map) {
        parcel.writeInt(map.size());
        for (Object entry : map.entrySet()) {
            parcel.writeString((String) ((Map.Entry) entry).getKey());
            parcel.writeString((String) ((Map.Entry) entry).getValue());
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order ParcelableCreator kind 12 reads. A nullable part is a presence int (1 or 0)
        // followed by the part, written inline, only when present.
        parcel.writeString(this.clientId);
        parcel.writeInt(this.allowAccountCreation ? 1 : 0);
        parcel.writeString(this.language);
        this.filter.writeToParcel(parcel, i);
        parcel.writeString(this.theme.name());
        parcel.writeInt(this.cropRect != null ? 1 : 0);
        if (this.cropRect != null) {
            this.cropRect.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.uid != null ? 1 : 0);
        if (this.uid != null) {
            this.uid.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.isRegistrationAllowed ? 1 : 0);
        parcel.writeInt(this.isSocialAllowed ? 1 : 0);
        parcel.writeInt(this.pageType != null ? 1 : 0);
        if (this.pageType != null) {
            parcel.writeString(this.pageType.name());
        }
        parcel.writeString(this.message);
        parcel.writeInt(this.isPhoneRequired ? 1 : 0);
        parcel.writeInt(this.selectedUid != null ? 1 : 0);
        if (this.selectedUid != null) {
            this.selectedUid.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.uidAccount != null ? 1 : 0);
        if (this.uidAccount != null) {
            this.uidAccount.writeToParcel(parcel, i);
        }
        this.accountSettings.writeToParcel(parcel, i);
        this.visualProperties.writeToParcel(parcel, i);
        parcel.writeInt(this.extendedProperties != null ? 1 : 0);
        if (this.extendedProperties != null) {
            this.extendedProperties.writeToParcel(parcel, i);
        }
        parcel.writeString(this.loginHint);
        writeMap(parcel, this.headers);
        parcel.writeInt(this.shareOptions != null ? 1 : 0);
        if (this.shareOptions != null) {
            this.shareOptions.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.sdkProperties != null ? 1 : 0);
        if (this.sdkProperties != null) {
            this.sdkProperties.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.isSmartLock ? 1 : 0);
        parcel.writeString(this.returnUrl);
        parcel.writeInt(this.isCaptchaEnabled ? 1 : 0);
        writeMap(parcel, this.extras);
        parcel.writeInt(this.isRecentLoginEnabled ? 1 : 0);
        // The host's sign-in choices the bouncer reads, after that layout: without them the
        // properties the host's login intent carries into the SDK's process lost them there.
        parcel.writeInt(this.isAdditionRequired ? 1 : 0);
        parcel.writeInt(this.isRegistrationRequired ? 1 : 0);
        parcel.writeInt(this.ignoreCurrentAccount ? 1 : 0);
        parcel.writeInt(this.setAsCurrent ? 1 : 0);
        // The preset credentials, the SAML/social sign-in and the retry choice, after those (were not
        // written, so the unparceled properties lost them).
        parcel.writeInt(this.userCredentials != null ? 1 : 0);
        if (this.userCredentials != null) {
            this.userCredentials.getEnvironment().writeToParcel(parcel, i);
            parcel.writeString(this.userCredentials.getLogin());
            parcel.writeString(this.userCredentials.getPassword());
            parcel.writeString(this.userCredentials.getAvatarUrl());
            parcel.writeString(this.userCredentials.getCaptcha());
        }
        parcel.writeParcelable(this.authParams, i);
        parcel.writeInt(this.networkErrorProperties != null ? 1 : 0);
        if (this.networkErrorProperties != null) {
            parcel.writeInt(this.networkErrorProperties.isRetryAllowed ? 1 : 0);
        }
    }
}
