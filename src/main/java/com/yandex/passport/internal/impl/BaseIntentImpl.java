/*
 * Each supported method returns an explicit Intent for one activity, with the properties stored
 * under that screen's extra key, for the caller to start. Phone binding reuses the login intent,
 * not a screen of its own. Each refused screen throws UnsupportedOperationException instead of
 * returning null, so a caller gets no fallback intent.
 */
package com.yandex.passport.internal.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import activity.HostActivity;
import com.yandex.passport.api.AutoLoginOptions;
import com.yandex.passport.api.ChallengeResult;
import com.yandex.passport.api.ChangePasswordProperties;
import com.yandex.passport.api.CurrentExists;
import com.yandex.passport.api.LoginFlowProperties;
import com.yandex.passport.api.LogoutProperties;
import com.yandex.passport.api.PassportAccountProperties;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.PassportUserMenuProperties;
import com.yandex.passport.api.ProfileProperties;
import com.yandex.passport.api.SettingsProperties;
import com.yandex.passport.api.SocialLoginProperties;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.AccountFilterBuilder;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.BindPhoneProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportLoginPropertiesBuilder;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivity;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Builds the intents of the SDK's screens, each with the extras its screen reads: login (the
 * router, "passport-login-properties"), logout (the logout sheet, "passport-logout-properties"),
 * account deletion ("passport-delete-account-properties"), the user menu
 * ("passport-show-user-menu-properties") and a web page ("environment" and "url"). The screens
 * this build does not hold (auto login, social login, challenge, profile, account, change
 * password, settings, login flow, the uid screen) are refused.
 */
public final class BaseIntentImpl {
    public final Context context;

    public BaseIntentImpl(Context context) {
        this.context = context;
    }

    /**
     * The other properties are cast to Parcelable so that putExtra stores them as Parcelable
     * extras. This one is passed as is, and the router reads it back under this same key string,
     * so renaming the key here alone would lose it.
     */
    public final Intent createLoginIntent(Context context, LoginProperties loginProperties) {
        return new Intent(context, GlobalRouterActivity.class).putExtra("passport-login-properties", loginProperties);
    }

    public final Intent createLogoutIntent(Context context, LogoutProperties logoutProperties) {
        // The cast makes putExtra take its Parcelable overload. It throws ClassCastException if
        // the given properties object is not Parcelable.
        return new Intent(context, LogoutBottomSheetActivity.class).putExtra("passport-logout-properties", (Parcelable) logoutProperties);
    }

    public final Intent createDeleteAccountIntent(Context context, CurrentExists passportDeleteAccountProperties) {
        // The delete screen reads the properties under this exact key, so the key string must
        // match on both sides.
        return new Intent(context, DeleteForeverActivity.class).putExtra("passport-delete-account-properties", (Parcelable) passportDeleteAccountProperties);
    }

    public final Intent createUserMenuIntent(Context context, PassportUserMenuProperties passportUserMenuProperties) {
        return new Intent(context, UserMenuActivity.class).putExtra("passport-show-user-menu-properties", (Parcelable) passportUserMenuProperties);
    }

    /**
     * Phone binding goes through the sign-in router: its login properties carry the binding, for
     * accounts of the bound account's environment and partitions, in the binding's theme.
     */
    public final Intent createBindPhoneIntent(Context context, BindPhoneProperties bindPhoneProperties) {
        // The filter limits the router's account choice to the bound uid's environment as the
        // primary one and to the binding's partitions.
        AccountFilterBuilder filter = new AccountFilterBuilder();
        filter.primaryEnvironment = bindPhoneProperties.uid.environment;
        filter.partitions = bindPhoneProperties.partitions;
        PassportLoginPropertiesBuilder builder = new PassportLoginPropertiesBuilder();
        builder.setFilter(filter.build());
        builder.setTheme(bindPhoneProperties.theme);
        builder.extendedProperties = bindPhoneProperties;
        return createLoginIntent(context, builder.build());
    }

    /** The page in the production environment's web screen. */
    public final Intent createUriIntent(Uri uri, Context context) {
        // The environment is always PRODUCTION, whatever the account's environment, and the URI is
        // passed as a String extra, not as a Uri.
        return new Intent(context, WebViewActivity.class)
                .putExtra("environment", Environment.PRODUCTION)
                .putExtra("url", uri.toString());
    }

    /**
     * Every call throws, and no Intent is ever returned, so a caller that tries to open this
     * screen must handle the exception.
     */
    public final Intent createAutoLoginIntent(Context context, Uid uid, AutoLoginOptions autoLoginProperties) {
        throw noScreen("auto login");
    }

    /**
     * This takes a HostActivity rather than a plain Context, but like the other refused screens it
     * throws before using it.
     */
    public final Intent createAccountIntent(HostActivity context, PassportAccountProperties properties) {
        throw noScreen("account");
    }

    public final Intent createSocialLoginIntent(Context context, SocialLoginProperties properties) {
        throw noScreen("social login");
    }

    public final Intent createChallengeIntent(HostActivity context, ChallengeResult properties) {
        throw noScreen("challenge");
    }

    public final Intent createProfileIntent(Context context, ProfileProperties properties) {
        throw noScreen("profile");
    }

    public final Intent createUidIntent(Context context, PassportUid uid) {
        throw noScreen("uid");
    }

    public final Intent createChangePasswordIntent(Context context, ChangePasswordProperties properties) {
        throw noScreen("change password");
    }

    public final Intent createSettingsIntent(Context context, SettingsProperties properties) {
        throw noScreen("settings");
    }

    public final Intent createLoginFlowIntent(HostActivity context, LoginFlowProperties properties) {
        throw noScreen("login flow");
    }

    /**
     * Returns the exception instead of throwing it, so each caller can write "throw noScreen(...)"
     * and Java accepts a method with a return type but no return statement. The message names the
     * screen, for example "This build has no settings screen".
     */
    private static UnsupportedOperationException noScreen(String screen) {
        return new UnsupportedOperationException("This build has no " + screen + " screen");
    }
}
