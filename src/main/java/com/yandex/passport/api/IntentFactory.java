/*
 * Declares one factory method for each SDK screen. Each method takes an Android context and that
 * screen's options and returns an Intent for the host to launch; reading the result back is left
 * to the parsers. The account, challenge and login-flow intents need a HostActivity, and the
 * others accept any Context.
 */
package com.yandex.passport.api;

import activity.HostActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.BindPhoneProperties;
import com.yandex.passport.internal.properties.LoginProperties;

/**
 * Builds the intents that open the account SDK's screens.
 */
public interface IntentFactory {
    Intent createAccountIntent(HostActivity context, PassportAccountProperties properties);

    /**
     * Takes the SDK's internal Uid, unlike createUidIntent, which takes the host-facing
     * PassportUid.
     */
    Intent createAutoLoginIntent(Context context, Uid uid, AutoLoginOptions autoLoginProperties);

    Intent createLoginIntent(Context context, LoginProperties loginProperties);

    Intent createLogoutIntent(Context context, LogoutProperties logoutProperties);

    Intent createSocialLoginIntent(Context context, SocialLoginProperties properties);

    Intent createChallengeIntent(HostActivity context, ChallengeResult properties);

    /**
     * Here the uri comes first and the context second, the reverse of every other method.
     */
    Intent createUriIntent(Uri uri, Context context);

    Intent createProfileIntent(Context context, ProfileProperties properties);

    Intent createUidIntent(Context context, PassportUid uid);

    Intent createDeleteAccountIntent(Context context, CurrentExists passportDeleteAccountProperties);

    Intent createChangePasswordIntent(Context context, ChangePasswordProperties properties);

    Intent createSettingsIntent(Context context, SettingsProperties properties);

    Intent createUserMenuIntent(Context context, PassportUserMenuProperties passportUserMenuProperties);

    Intent createLoginFlowIntent(HostActivity context, LoginFlowProperties properties);

    Intent createBindPhoneIntent(Context context, BindPhoneProperties properties);
}
