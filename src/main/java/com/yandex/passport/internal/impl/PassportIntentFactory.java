/*
 * Builds the Intents for the account, login, logout, social, challenge, profile, settings,
 * user-menu, phone-binding and other passport screens. Each method first checks that every
 * argument is non-null and then passes the same arguments to the BaseIntentImpl given at
 * construction. Nothing is cached or altered here, and each method is a fresh call into that one
 * delegate. A null argument therefore fails at this layer with the parameter's name, instead of
 * deeper inside the delegate.
 */
package com.yandex.passport.internal.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import activity.HostActivity;
import com.yandex.passport.api.PassportAccountProperties;
import com.yandex.passport.api.AutoLoginOptions;
import com.yandex.passport.api.ChallengeResult;
import com.yandex.passport.api.ChangePasswordProperties;
import com.yandex.passport.api.IntentFactory;
import com.yandex.passport.api.LoginFlowProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.api.LogoutProperties;
import com.yandex.passport.api.CurrentExists;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.PassportUserMenuProperties;
import com.yandex.passport.api.ProfileProperties;
import com.yandex.passport.api.SettingsProperties;
import com.yandex.passport.api.SocialLoginProperties;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.BindPhoneProperties;
import kotlin.jvm.internal.Intrinsics;

public final class PassportIntentFactory implements IntentFactory {
    /**
     * This is the sole collaborator, shared by all fifteen methods and set once, so the factory is
     * only as usable as the object passed in.
     */
    public final BaseIntentImpl baseImpl;

    public PassportIntentFactory(BaseIntentImpl baseImpl) {
        // A null delegate is rejected here, so the methods below never check it again.
        Intrinsics.checkNotNullParameter(baseImpl, "baseImpl");
        this.baseImpl = baseImpl;
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createAccountIntent(HostActivity context, PassportAccountProperties properties) {
        // This method, createChallengeIntent and createLoginFlowIntent require a HostActivity
        // rather than a plain Context, but the check still only guards against null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(properties, "properties");
        return baseImpl.createAccountIntent(context, properties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createAutoLoginIntent(Context context, Uid uid, AutoLoginOptions autoLoginProperties) {
        // All three checks run before any delegation, so an auto-login intent is never requested
        // with a partial argument set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(autoLoginProperties, "autoLoginProperties");
        return baseImpl.createAutoLoginIntent(context, uid, autoLoginProperties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createLoginIntent(Context context, LoginProperties loginProperties) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The login properties type comes from the internal properties package, not the public API
        // package used by most other methods here.
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        return baseImpl.createLoginIntent(context, loginProperties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createLogoutIntent(Context context, LogoutProperties logoutProperties) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The checks follow the parameter order, so when both arguments are null the exception
        // names context, the first one tested.
        Intrinsics.checkNotNullParameter(logoutProperties, "logoutProperties");
        return baseImpl.createLogoutIntent(context, logoutProperties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createSocialLoginIntent(Context context, SocialLoginProperties properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(properties, "properties");
        return baseImpl.createSocialLoginIntent(context, properties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createChallengeIntent(HostActivity context, ChallengeResult properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(properties, "properties");
        return baseImpl.createChallengeIntent(context, properties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createUriIntent(Uri uri, Context context) {
        // The checks run in the opposite order to the parameters: context is tested before uri, so
        // with both null the failure names context, while the delegate call keeps the uri-first
        // order.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        return baseImpl.createUriIntent(uri, context);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createProfileIntent(Context context, ProfileProperties properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(properties, "properties");
        return baseImpl.createProfileIntent(context, properties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createUidIntent(Context context, PassportUid uid) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uid, "uid");
        return baseImpl.createUidIntent(context, uid);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createDeleteAccountIntent(Context context, CurrentExists passportDeleteAccountProperties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(passportDeleteAccountProperties, "passportDeleteAccountProperties");
        return baseImpl.createDeleteAccountIntent(context, passportDeleteAccountProperties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createChangePasswordIntent(Context context, ChangePasswordProperties properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(properties, "properties");
        return baseImpl.createChangePasswordIntent(context, properties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createSettingsIntent(Context context, SettingsProperties properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(properties, "properties");
        return baseImpl.createSettingsIntent(context, properties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createUserMenuIntent(Context context, PassportUserMenuProperties passportUserMenuProperties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(passportUserMenuProperties, "passportUserMenuProperties");
        return baseImpl.createUserMenuIntent(context, passportUserMenuProperties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createLoginFlowIntent(HostActivity context, LoginFlowProperties properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(properties, "properties");
        return baseImpl.createLoginFlowIntent(context, properties);
    }

    @Override // com.yandex.passport.api.IntentFactory
    public Intent createBindPhoneIntent(Context context, BindPhoneProperties properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(properties, "properties");
        return baseImpl.createBindPhoneIntent(context, properties);
    }
}
