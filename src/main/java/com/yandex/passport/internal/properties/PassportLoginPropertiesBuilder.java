/*
 * Collects login settings in a mutable builder that also answers the public login-property
 * interfaces through plain getters. Values arrive through public fields, the setters, the copy
 * constructor or applyFrom, and build() turns them into an immutable LoginProperties, converting
 * public API types (uid, filter, crop rect, account settings, visual, phone, token and share
 * options) into internal ones on the way. The filter starts out null and must be set before
 * build() or getFilter() is called.
 */
package com.yandex.passport.internal.properties;

import com.yandex.passport.api.AccountSettings;
import com.yandex.passport.api.CropRect;
import com.yandex.passport.api.EntityMethodS;
import com.yandex.passport.api.BindPhoneOptions;
import com.yandex.passport.api.PassportAccountProperties;
import com.yandex.passport.api.Partitions;
import com.yandex.passport.api.Filter;
import com.yandex.passport.api.LoginMode;
import com.yandex.passport.api.PassportEnvironment;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.PassportTokenProperties;
import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.api.Theme;
import com.yandex.passport.api.ApiTurboAuthParams;
import com.yandex.passport.api.internal.InternalLoginProperties;
import com.yandex.passport.api.limited.LimitedLoginProperties;
import com.yandex.passport.common.bitflag.BitFlags;
import com.yandex.passport.internal.CropRectProperties;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.AccountFilter;
import com.yandex.passport.internal.entities.TokenCredentials;
import com.yandex.passport.internal.entities.TurboAuthParams;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.methods.performer.error.a_2;

import java.util.Map;

import kotlin.collections.MapsKt;
import app.mapping.ResultKt;
import app.progress.Scheduler;
import app.util.Checks;
import app.util.CommonUtilsKt;

public final class PassportLoginPropertiesBuilder implements EntityMethodS, InternalLoginProperties, LimitedLoginProperties {
    public String clientId;
    /**
     * build() passes this on to LoginProperties, but neither the copy constructor nor applyFrom
     * sets it, so it stays false unless assigned directly.
     */
    public boolean allowAccountCreation;
    public String language;
    /**
     * Null until setFilter, direct assignment or a copy path fills it; build() throws
     * IllegalStateException and getFilter() throws while it is still null.
     */
    public Filter filter;
    public Theme theme;
    public CropRect cropRect;
    /**
     * Kept as the public uid type; build() converts it with UidFactory.from, and null stays null.
     */
    public PassportUid uid;
    public boolean isRegistrationAllowed;
    public boolean isSocialAllowed;
    public SocialProviderCode pageType;
    public String message;
    public boolean isPhoneRequired;
    public TokenCredentials uidAccount;
    public AccountSettings accountSettings;
    public PassportAccountProperties visualProperties;
    public BindPhoneOptions extendedProperties;
    /**
     * Like allowAccountCreation, it is not taken over by the copy constructor or applyFrom, so a
     * copied builder starts with null here.
     */
    public String loginHint;
    public Map headers;
    public ApiTurboAuthParams shareOptions;
    public PassportTokenProperties sdkProperties;
    public String returnUrl;
    public boolean isSmartLock;
    /**
     * Final and only ever assigned the empty map in the constructors, so getExtras() and build()
     * always see that empty map.
     */
    public final Map extras;
    public boolean isCaptchaEnabled;
    public boolean isRecentLoginEnabled;
    /**
     * Where the login request comes from (the auto-login retry sets "passport/autologin");
     * LoginProperties holds no such field, so build() does not carry it.
     */
    public String q;

    /**
     * Starts from the defaults: theme follows the system, account settings carry no uid and no
     * credentials, and visual properties hold the login defaults built below.
     */
    public PassportLoginPropertiesBuilder() {
        this.theme = Theme.FOLLOW_SYSTEM;
        this.accountSettings = new AuthorizeByXTokenRequest(null, null);
        LoginMode loginModes = LoginMode.LOGIN_OR_PHONE;
        // The default account-list and progress settings each go through their converter twice,
        // and only the second results are stored.
        AccountListProperties accountListProperties = ResultKt.toAccountListProperties(new DefaultLoginProperties());
        ProgressProperties progressProperties = Scheduler.toProgressProperties(new a_2());
        AccountListProperties accountListProperties2 = ResultKt.toAccountListProperties(accountListProperties);
        ProgressProperties progressProperties2 = Scheduler.toProgressProperties(progressProperties);
        // Following the argument order used in withVisualProperties: back button not hidden, skip
        // button not shown, LOGIN_OR_PHONE mode, social auth enabled, all four messages null,
        // phone registration not preferred, account switch not hidden, no logo text, the converted
        // list and progress settings, close button not shown.
        InternalAccountProperties sendContinuation = new InternalAccountProperties(
                false,
                false,
                loginModes,
                true,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                accountListProperties2,
                progressProperties2,
                false
        );

        this.visualProperties = sendContinuation;
        // headers and extras start out as the same empty-map instance; headers may be replaced
        // later, extras never.
        Map emptyMap = MapsKt.emptyMap();
        this.headers = emptyMap;
        this.extras = emptyMap;
    }

    /**
     * First installs the same defaults as the no-argument constructor, then overwrites them from
     * source. A null filter, theme, account settings, visual properties or header map in source
     * throws. allowAccountCreation, loginHint, extras and q keep their defaults.
     */
    public PassportLoginPropertiesBuilder(LoginProperties source) {
        CommonUtilsKt.checkParameterNotNull(source, "source");
        this.theme = Theme.FOLLOW_SYSTEM;
        this.accountSettings = new AuthorizeByXTokenRequest(null, null);
        LoginMode loginModes = LoginMode.LOGIN_OR_PHONE;
        AccountListProperties accountListProperties = ResultKt.toAccountListProperties(new DefaultLoginProperties());
        ProgressProperties progressProperties = Scheduler.toProgressProperties(new a_2());
        AccountListProperties accountListProperties2 = ResultKt.toAccountListProperties(accountListProperties);
        ProgressProperties progressProperties2 = Scheduler.toProgressProperties(progressProperties);
        this.visualProperties = new InternalAccountProperties(
                false,
                false,
                loginModes,
                true,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                accountListProperties2,
                progressProperties2,
                false
        );
        Map emptyMap = MapsKt.emptyMap();
        this.headers = emptyMap;
        this.extras = emptyMap;
        this.clientId = source.clientId;
        this.language = source.language;
        AccountFilter accountFilter = source.filter;
        CommonUtilsKt.checkParameterNotNull(accountFilter, "<set-?>");
        this.filter = accountFilter;
        Theme theme = source.theme;
        CommonUtilsKt.checkParameterNotNull(theme, "<set-?>");
        this.theme = theme;
        this.cropRect = source.cropRect;
        this.uid = source.uid;
        this.isRegistrationAllowed = source.isRegistrationAllowed;
        this.isSocialAllowed = source.isSocialAllowed;
        this.pageType = source.pageType;
        this.message = source.message;
        this.isPhoneRequired = source.isPhoneRequired;
        this.uidAccount = source.uidAccount;
        AuthorizeByXTokenRequest authorizeByXTokenRequest = source.accountSettings;
        CommonUtilsKt.checkParameterNotNull(authorizeByXTokenRequest, "<set-?>");
        this.accountSettings = authorizeByXTokenRequest;
        InternalAccountProperties sendContinuation = source.visualProperties;
        CommonUtilsKt.checkParameterNotNull(sendContinuation, "<set-?>");
        this.visualProperties = sendContinuation;
        this.extendedProperties = source.extendedProperties;
        Map map = source.headers;
        CommonUtilsKt.checkParameterNotNull(map, "<set-?>");
        this.headers = map;
        this.shareOptions = source.shareOptions;
        this.sdkProperties = source.sdkProperties;
        this.returnUrl = source.returnUrl;
        this.isSmartLock = source.isSmartLock;
        this.isCaptchaEnabled = source.isCaptchaEnabled;
        this.isRecentLoginEnabled = source.isRecentLoginEnabled;
    }

    /**
     * The interface getters return the raw fields, which may be null; only build() converts them
     * into internal types.
     */
    @Override
    public final boolean isRegistrationAllowed() {
        return this.isRegistrationAllowed;
    }

    @Override
    public final Theme getTheme() {
        return this.theme;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final String getLoginHint() {
        return this.loginHint;
    }

    @Override
    public final PassportTokenProperties getSdkProperties() {
        return this.sdkProperties;
    }

    @Override
    public final boolean isSocialAllowed() {
        return this.isSocialAllowed;
    }

    @Override
    public final boolean isRecentLoginEnabled() {
        return this.isRecentLoginEnabled;
    }

    @Override
    public final Filter getFilter() {
        Filter passportFilter = this.filter;
        if (passportFilter != null) {
            return passportFilter;
        }
        // throwUninitializedProperty is expected to throw for an unset filter; if it ever
        // returned, the throw null below would raise NullPointerException instead, so the method
        // never returns null.
        CommonUtilsKt.throwUninitializedProperty("filter");
        throw null;
    }

    @Override
    public final PassportUid getUid() {
        return this.uid;
    }

    @Override
    public final SocialProviderCode getPageType() {
        return this.pageType;
    }

    @Override
    public final ApiTurboAuthParams getShareOptions() {
        return this.shareOptions;
    }

    @Override
    public final String getReturnUrl() {
        return this.returnUrl;
    }

    @Override
    public final CropRect getCropRect() {
        return this.cropRect;
    }

    @Override
    public final String getClientId() {
        return this.clientId;
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final boolean isSmartLock() {
        return this.isSmartLock;
    }

    @Override
    public final AccountSettings getAccountSettings() {
        return this.accountSettings;
    }

    @Override
    public final PassportAccountProperties getVisualProperties() {
        return this.visualProperties;
    }

    @Override
    public final BindPhoneOptions getExtendedProperties() {
        return this.extendedProperties;
    }

    public final LoginProperties build() {
        // Checked before getFilter() is called so that a missing filter gives the explicit "You
        // must set filter" message rather than the uninitialized-property error.
        if (this.filter == null) {
            String str = "You must set filter".toString();
            throw new IllegalStateException(str);
        } else {
            String str2 = this.clientId;
            boolean z = this.allowAccountCreation;
            String str3 = this.language;
            AccountFilter n = CommonUtilsKt.toAccountFilter(this.getFilter());

            Theme stateChange = this.theme;
            CropRect passportCropRect = this.cropRect;
            CropRectProperties passportCropRectProperties;
            // Any non-null crop rect must really be a CropRectProperties, otherwise the cast
            // throws ClassCastException; a fresh copy is built from its six values, passed as
            // left, top, right, bottom, width, height.
            if (passportCropRect != null) {
                CropRectProperties cropRectProperties = (CropRectProperties) passportCropRect;
                int i = cropRectProperties.right;
                int i2 = cropRectProperties.bottom;
                int i3 = cropRectProperties.left;
                int i4 = cropRectProperties.top;
                int i5 = cropRectProperties.width;
                int i6 = cropRectProperties.height;

                passportCropRectProperties = new CropRectProperties(i3, i4, i, i2, i5, i6);
            } else {
                passportCropRectProperties = null;
            }

            PassportUid uidSource = this.uid;
            Uid passportUid = uidSource != null ? UidFactory.from(uidSource) : null;
            boolean z2 = this.isRegistrationAllowed;
            boolean z3 = this.isSocialAllowed;
            SocialProviderCode passportSocialProviderCode = this.pageType;
            String str4 = this.message;
            boolean z4 = this.isPhoneRequired;
            TokenCredentials passportAccountPrimaryCredentials = this.uidAccount;
            AccountSettings passportAccountSettings = this.accountSettings;
            // Account settings are always rebuilt as an AuthorizeByXTokenRequest from the
            // converted settings uid (null stays null) and the same credentials, whatever
            // AccountSettings implementation was set.
            PassportUid settingsUid = passportAccountSettings.getUid();
            Uid uid;
            if (settingsUid != null) {
                uid = UidFactory.from(settingsUid);
            } else {
                uid = null;
            }
            AuthorizeByXTokenRequest authorizeByXTokenRequest = new AuthorizeByXTokenRequest(uid, passportAccountSettings.getCredentials());

            // Visual properties are always converted; phone options, share options and token
            // properties are converted or wrapped only when set, and stay null otherwise.
            InternalAccountProperties passportVisualProperties = CommonUtilsKt.toAccountProperties(this.visualProperties);
            BindPhoneOptions extendedProperties = this.extendedProperties;
            BindPhoneProperties paymentProperties = extendedProperties != null ? CommonUtilsKt.toPayment(extendedProperties) : null;
            String str5 = this.loginHint;
            Map map = this.headers;
            ApiTurboAuthParams shareOptions = this.shareOptions;
            TurboAuthParams turboAuthParams = shareOptions != null ? new TurboAuthParams(shareOptions) : null;
            PassportTokenProperties requestStage = this.sdkProperties;
            TokenProperties tokenProperties = requestStage != null ? CommonUtilsKt.toTokenProperties(requestStage) : null;
            boolean z5 = this.isSmartLock;
            String str6 = this.returnUrl;
            boolean z6 = this.isCaptchaEnabled;
            Map map2 = this.extras;
            boolean z7 = this.isRecentLoginEnabled;
            // The constructor takes its arguments by position, so their order must match
            // LoginProperties exactly; the thirteenth is always null here.
            return new LoginProperties(str2, z, str3, n, stateChange, passportCropRectProperties, passportUid, z2, z3, passportSocialProviderCode, str4, z4, null, passportAccountPrimaryCredentials, authorizeByXTokenRequest, passportVisualProperties, paymentProperties, str5, map, turboAuthParams, tokenProperties, z5, str6, z6, map2, z7);
        }
    }

    /**
     * Copies from another properties object into this builder, choosing by runtime type among
     * three branches that each copy a different set of fields; fields a branch skips keep their
     * current values. A null argument matches no branch, so nothing changes. Every branch throws
     * if the source has a null filter, theme, account settings, visual properties or header map.
     */
    public final void applyFrom(LoginProperties loginProperties) {
        if (loginProperties instanceof LimitedLoginProperties) {
            // This branch reads the fields directly and copies the same set as the copy
            // constructor, including language, phone requirement, uid account, captcha and
            // recent-login flags.
            if (loginProperties instanceof LoginProperties) {
                if (loginProperties != null) {
                    LoginProperties loginProperties2 = loginProperties;
                    this.clientId = loginProperties2.clientId;
                    this.language = loginProperties2.language;
                    AccountFilter accountFilter = loginProperties2.filter;
                    CommonUtilsKt.checkParameterNotNull(accountFilter, "<set-?>");
                    this.filter = accountFilter;
                    Theme stateChange = loginProperties2.theme;
                    CommonUtilsKt.checkParameterNotNull(stateChange, "<set-?>");
                    this.theme = stateChange;
                    this.cropRect = loginProperties2.cropRect;
                    this.uid = loginProperties2.uid;
                    this.isRegistrationAllowed = loginProperties2.isRegistrationAllowed;
                    this.isSocialAllowed = loginProperties2.isSocialAllowed;
                    this.pageType = loginProperties2.pageType;
                    this.message = loginProperties2.message;
                    this.isPhoneRequired = loginProperties2.isPhoneRequired;
                    this.uidAccount = loginProperties2.uidAccount;
                    AuthorizeByXTokenRequest authorizeByXTokenRequest = loginProperties2.accountSettings;
                    CommonUtilsKt.checkParameterNotNull(authorizeByXTokenRequest, "<set-?>");
                    this.accountSettings = authorizeByXTokenRequest;
                    InternalAccountProperties sendContinuation = loginProperties2.visualProperties;
                    CommonUtilsKt.checkParameterNotNull(sendContinuation, "<set-?>");
                    this.visualProperties = sendContinuation;
                    this.extendedProperties = loginProperties2.extendedProperties;
                    Map map = loginProperties2.headers;
                    CommonUtilsKt.checkParameterNotNull(map, "<set-?>");
                    this.headers = map;
                    this.shareOptions = loginProperties2.shareOptions;
                    this.sdkProperties = loginProperties2.sdkProperties;
                    this.returnUrl = loginProperties2.returnUrl;
                    this.isSmartLock = loginProperties2.isSmartLock;
                    this.isCaptchaEnabled = loginProperties2.isCaptchaEnabled;
                    this.isRecentLoginEnabled = loginProperties2.isRecentLoginEnabled;
                }
            } else if (loginProperties != null) {
                // This branch reads through the interface getters and leaves language,
                // isPhoneRequired, uidAccount and isCaptchaEnabled unchanged.
                this.clientId = loginProperties.getClientId();
                Filter passportFilter = loginProperties.getFilter();
                CommonUtilsKt.checkParameterNotNull(passportFilter, "<set-?>");
                this.filter = passportFilter;
                Theme passportTheme = loginProperties.getTheme();
                CommonUtilsKt.checkParameterNotNull(passportTheme, "<set-?>");
                this.theme = passportTheme;
                this.cropRect = loginProperties.getCropRect();
                this.uid = loginProperties.getUid();
                this.isRegistrationAllowed = loginProperties.isRegistrationAllowed();
                this.isSocialAllowed = loginProperties.isSocialAllowed();
                this.pageType = loginProperties.getPageType();
                this.message = loginProperties.getMessage();
                AccountSettings passportAccountSettings = loginProperties.getAccountSettings();
                CommonUtilsKt.checkParameterNotNull(passportAccountSettings, "<set-?>");
                this.accountSettings = passportAccountSettings;
                PassportAccountProperties passportVisualProperties = loginProperties.getVisualProperties();
                CommonUtilsKt.checkParameterNotNull(passportVisualProperties, "<set-?>");
                this.visualProperties = passportVisualProperties;
                this.extendedProperties = loginProperties.getExtendedProperties();
                Map map2 = loginProperties.getHeaders();
                CommonUtilsKt.checkParameterNotNull(map2, "<set-?>");
                this.headers = map2;
                this.shareOptions = loginProperties.getShareOptions();
                this.sdkProperties = loginProperties.getSdkProperties();
                this.returnUrl = loginProperties.getReturnUrl();
                this.isSmartLock = loginProperties.isSmartLock();
                this.isRecentLoginEnabled = loginProperties.isRecentLoginEnabled();
            }
        } else if (loginProperties != null) {
            // This branch leaves clientId, language, isPhoneRequired, uidAccount, isCaptchaEnabled
            // and isRecentLoginEnabled unchanged and copies the rest directly.
            LoginProperties passportLoginProperties = loginProperties;
            AccountFilter accountFilter2 = passportLoginProperties.filter;
            CommonUtilsKt.checkParameterNotNull(accountFilter2, "<set-?>");
            this.filter = accountFilter2;
            Theme stateChange2 = passportLoginProperties.theme;
            CommonUtilsKt.checkParameterNotNull(stateChange2, "<set-?>");
            this.theme = stateChange2;
            this.cropRect = passportLoginProperties.cropRect;
            this.uid = passportLoginProperties.uid;
            this.isRegistrationAllowed = passportLoginProperties.isRegistrationAllowed;
            this.isSocialAllowed = passportLoginProperties.isSocialAllowed;
            this.pageType = passportLoginProperties.pageType;
            this.message = passportLoginProperties.message;
            AuthorizeByXTokenRequest authorizeByXTokenRequest2 = passportLoginProperties.accountSettings;
            CommonUtilsKt.checkParameterNotNull(authorizeByXTokenRequest2, "<set-?>");
            this.accountSettings = authorizeByXTokenRequest2;
            InternalAccountProperties sendContinuation2 = passportLoginProperties.visualProperties;
            CommonUtilsKt.checkParameterNotNull(sendContinuation2, "<set-?>");
            this.visualProperties = sendContinuation2;
            this.extendedProperties = passportLoginProperties.extendedProperties;
            Map map3 = passportLoginProperties.headers;
            CommonUtilsKt.checkParameterNotNull(map3, "<set-?>");
            this.headers = map3;
            this.shareOptions = passportLoginProperties.shareOptions;
            this.sdkProperties = passportLoginProperties.sdkProperties;
            this.returnUrl = passportLoginProperties.returnUrl;
            this.isSmartLock = passportLoginProperties.isSmartLock;
        }
    }


    /**
     * Null clears the uid; otherwise the value passed through UidFactory.from is stored in the
     * public-typed field.
     */
    public final void setUid(Uid uid) {
        Uid b = uid != null ? UidFactory.from(uid) : null;

        this.uid = b;
    }

    /**
     * Converts a public filter into an AccountFilter. The primary environment is resolved with
     * Environment.from and must resolve to non-null, or the check throws. The secondary
     * environment is optional and is looked up by its id, the flags are wrapped in BitFlags, and
     * the options are passed through. Any earlier filter is replaced.
     */
    public final void setFilter(Filter passportFilter) {
        CommonUtilsKt.checkParameterNotNull(passportFilter, "filter");
        Environment environment = Environment.from(passportFilter.getPrimaryEnvironment());
        CommonUtilsKt.checkNotNullConcat(environment, "from(passportFilter.primaryEnvironment)");
        PassportEnvironment secondaryEnvironment = passportFilter.getSecondaryEnvironment();
        Environment passportEnvironment = secondaryEnvironment != null ? Environment.fromId(secondaryEnvironment.getId()) : null;
        BitFlags flags = new BitFlags(passportFilter.getFlags());
        Partitions options = passportFilter.getOptions();

        this.filter = new AccountFilter(environment, passportEnvironment, flags, options);
    }

    /**
     * Rejects null, since build() and getTheme() hand the theme on as a non-null value.
     */
    public final void setTheme(Theme passportTheme) {
        CommonUtilsKt.checkParameterNotNull(passportTheme, "theme");
        this.theme = passportTheme;
    }

    /**
     * Copies every getter of the given visual properties into a new InternalAccountProperties,
     * converting its account-list and progress settings, and replaces the current visual
     * properties with it. It returns this builder so the call can be chained.
     */
    public final PassportLoginPropertiesBuilder withVisualProperties(PassportAccountProperties visualProperties) {
        CommonUtilsKt.checkParameterNotNull(visualProperties, "passportVisualProperties");
        AccountListProperties accountListProperties = ResultKt.toAccountListProperties(visualProperties.getAccountListProperties());
        ProgressProperties progressProperties = Scheduler.toProgressProperties(visualProperties.getProgressProperties());
        InternalAccountProperties sendContinuation = new InternalAccountProperties(
                visualProperties.isBackButtonHidden(),
                visualProperties.isSkipButtonShown(),
                visualProperties.getLoginMode(),
                visualProperties.isSocialAuthEnabled(),
                visualProperties.getUsernameMessage(),
                visualProperties.getAuthMessage(),
                visualProperties.getRegistrationMessage(),
                visualProperties.getDeleteAccountMessage(),
                visualProperties.isPhoneRegistrationPreferred(),
                visualProperties.isAccountSwitchHidden(),
                visualProperties.getLogoText(),
                accountListProperties,
                progressProperties,
                visualProperties.isCloseButtonShown()
        );

        this.visualProperties = sendContinuation;
        return this;
    }
}
