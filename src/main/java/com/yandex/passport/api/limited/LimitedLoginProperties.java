package com.yandex.passport.api.limited;

import com.yandex.passport.api.AccountSettings;
import com.yandex.passport.api.ApiTurboAuthParams;
import com.yandex.passport.api.BindPhoneOptions;
import com.yandex.passport.api.CropRect;
import com.yandex.passport.api.Filter;
import com.yandex.passport.api.PassportAccountProperties;
import com.yandex.passport.api.PassportTokenProperties;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.SocialProviderCode;
import com.yandex.passport.api.Theme;

import java.util.Map;

/**
 * A login as the host describes it: the accounts offered, the look, the account to preselect and
 * the extra options. The SDK's LoginProperties is one; PassportLoginPropertiesBuilder reads any.
 */
public interface LimitedLoginProperties {
    String getClientId();

    Filter getFilter();

    Theme getTheme();

    CropRect getCropRect();

    PassportUid getUid();

    boolean isRegistrationAllowed();

    boolean isSocialAllowed();

    SocialProviderCode getPageType();

    String getMessage();

    AccountSettings getAccountSettings();

    PassportAccountProperties getVisualProperties();

    BindPhoneOptions getExtendedProperties();

    String getLoginHint();

    Map getHeaders();

    ApiTurboAuthParams getShareOptions();

    PassportTokenProperties getSdkProperties();

    String getReturnUrl();

    boolean isSmartLock();

    Map getExtras();

    boolean isRecentLoginEnabled();
}
