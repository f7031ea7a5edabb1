package com.yandex.passport.internal.properties;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.network.UrlOverridesStorage;

import java.util.Locale;
import java.util.Map;

/**
 * The host's set-up of the SDK, made once at the start of the process: the client credentials of
 * each environment, how the host names itself, its overrides of the backend addresses and a few
 * switches. Values the host leaves out are null (or false).
 */
public final class PassportProperties {
    /** The client credentials of each environment, and the master credentials of each. */
    public final Map<Environment, Credentials> credentialsMap;
    public final Map<Environment, Credentials> masterCredentialsMap;
    public final String applicationId;
    public final String applicationPackageName;
    public final String applicationVersion;
    public final Locale locale;
    public final Object byMasterToken;
    public final String mobileProxyHost;
    public final String uidDisplayName;
    public final String socialDisplayName;
    public final Boolean ssoDisabled;
    public final String passportUrlOverride;
    public final Object logger;
    public final Object analyticsData;
    public final Object analyticsOptions;
    public final AccountListProperties accountListProperties;
    public final UrlOverridesStorage urlOverrides;
    public final String version;
    public final boolean whiteLabel;
    public final boolean useDefaultSizeLayout;
    /** Where the host says the sign-in comes from; sent to the web pages as "origin" when set. */
    public final String origin;

    public PassportProperties(Map<Environment, Credentials> credentialsMap, Map<Environment, Credentials> masterCredentialsMap, String applicationId, String applicationPackageName, String applicationVersion, Locale locale, Object byMasterToken, String mobileProxyHost, String uidDisplayName, String socialDisplayName, Boolean ssoDisabled, String passportUrlOverride, Object logger, Object analyticsData, Object analyticsOptions, AccountListProperties accountListProperties, UrlOverridesStorage urlOverrides, String version, boolean whiteLabel, boolean useDefaultSizeLayout) {
        this(credentialsMap, masterCredentialsMap, applicationId, applicationPackageName, applicationVersion, locale, byMasterToken, mobileProxyHost, uidDisplayName, socialDisplayName, ssoDisabled, passportUrlOverride, logger, analyticsData, analyticsOptions, accountListProperties, urlOverrides, version, whiteLabel, useDefaultSizeLayout, null);
    }

    public PassportProperties(Map<Environment, Credentials> credentialsMap, Map<Environment, Credentials> masterCredentialsMap, String applicationId, String applicationPackageName, String applicationVersion, Locale locale, Object byMasterToken, String mobileProxyHost, String uidDisplayName, String socialDisplayName, Boolean ssoDisabled, String passportUrlOverride, Object logger, Object analyticsData, Object analyticsOptions, AccountListProperties accountListProperties, UrlOverridesStorage urlOverrides, String version, boolean whiteLabel, boolean useDefaultSizeLayout, String origin) {
        D5.a_2.n(credentialsMap, "credentialsMap");
        D5.a_2.n(masterCredentialsMap, "masterCredentialsMap");
        D5.a_2.n(urlOverrides, "urlOverrides");
        this.credentialsMap = credentialsMap;
        this.masterCredentialsMap = masterCredentialsMap;
        this.applicationId = applicationId;
        this.applicationPackageName = applicationPackageName;
        this.applicationVersion = applicationVersion;
        this.locale = locale;
        this.byMasterToken = byMasterToken;
        this.mobileProxyHost = mobileProxyHost;
        this.uidDisplayName = uidDisplayName;
        this.socialDisplayName = socialDisplayName;
        this.ssoDisabled = ssoDisabled;
        this.passportUrlOverride = passportUrlOverride;
        this.logger = logger;
        this.analyticsData = analyticsData;
        this.analyticsOptions = analyticsOptions;
        this.accountListProperties = accountListProperties;
        this.urlOverrides = urlOverrides;
        this.version = version;
        this.whiteLabel = whiteLabel;
        this.useDefaultSizeLayout = useDefaultSizeLayout;
        this.origin = origin;
    }

    /** The client credentials the host gave for the environment, or null when it gave none. */
    public final Credentials getCredentials(Environment environment) {
        D5.a_2.n(environment, "environment");
        return this.credentialsMap.get(environment);
    }
}
