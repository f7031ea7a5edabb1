/*
 * Builds the social-network authenticator for one of two flows, fixed by which constructor ran.
 * The first constructor stores a sign-in track and a provider code and sets kind 0. The second
 * stores login properties and an account and sets kind 1. The untyped trackOrProperties and
 * accountOrCode fields hold different types for each kind, so create() must pick the matching
 * builder, which casts them back. Both builders take their use cases, encoder, client chooser and
 * reporter from the process-wide DI component captured at construction.
 */
package com.yandex.passport.internal.ui.social.factory;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.reporters.ReporterLabels;
import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.social.SocialAuthCallback;
import com.yandex.passport.internal.usecase.MasterAccountFromMailishSocialUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;
import com.yandex.passport.internal.util.HashEncoder;

public final class SocialAuthenticatorFactory extends BaseSocialAuthenticatorFactory {
    /**
     * Either 0 or 1, set only by the constructor that ran; create() branches on it to pick the
     * builder.
     */
    public final int kind;
    /**
     * Holds a DomikTrack2 when kind is 0 and a LoginProperties when kind is 1; the builders cast
     * it without checking, so a mismatch throws ClassCastException.
     */
    public final Parcelable trackOrProperties;
    public final Bundle extraData;
    /**
     * Holds the social provider code String for kind 0 and a ParcelableAccount for kind 1; only
     * createSocialAuthenticator reads it.
     */
    public final Object accountOrCode;
    public final PassportProcessGlobalComponent component;

    public SocialAuthenticatorFactory(DomikTrack2 domikTrack, String socialProviderCode, Bundle extraData, SocialConfiguration configuration, Context context, boolean useBrowser, ParcelableAccount masterAccount) {
        super(configuration, context, useBrowser, masterAccount);
        this.kind = 0;
        this.accountOrCode = socialProviderCode;
        this.trackOrProperties = domikTrack;
        this.extraData = extraData;
        // The component is fetched once here and reused by every later create call, so each
        // authenticator built by this factory gets its dependencies from the same process-global
        // component.
        PassportProcessGlobalComponent passportProcessGlobalComponent = PassportDiHolder.getPassportProcessGlobalComponent();
        D5.a_2.l(passportProcessGlobalComponent, "getPassportProcessGlobalComponent()");
        this.component = passportProcessGlobalComponent;
    }

    @Override // com.yandex.passport.internal.ui.social.factory.BaseSocialAuthenticatorFactory
    public final SocialAuthenticator createAuthenticator(SocialAuthCallback socialAuthCallback) {
        // Gathers every dependency of the sign-in authenticator from the component; this is valid
        // only for kind 0, because the track cast below requires a DomikTrack2.
        HashEncoder hashEncoder = this.component.getHashEncoder();
        AuthorizeByCodeUseCase authorizeByCodeUseCase = this.component.getAuthByCodeUseCase();
        MasterAccountFromMailishSocialUseCase masterAccountFromMailishSocialUseCase = this.component.getAuthorizeByMailOAuthTaskIdUseCase();
        AuthByCookieUseCase authByCookieUseCase = this.component.getAuthByCookieUseCase();
        AccountProvider accountProvider = this.component.getAccountsRetriever();
        LoginController loginController = this.component.getLoginController();
        ReporterLabels socialReporter = this.component.getSocialReporter();
        // The social reporter is a shared object, so the current stateful session hash is copied
        // onto it before the authenticator is built; without this step the reporter would keep
        // whatever session it was last given.
        socialReporter.currentSession = this.component.getStatefulReporter().sessionHash;
        ClientsByEnvironment clientsByEnvironment = this.component.getClientChooser();
        LoginProperties loginProperties = ((DomikTrack2) this.trackOrProperties).getProperties();
        // Comes from the base class, and the kind 1 constructor passes null there, so this is true
        // only for a kind 0 factory that was given a master account.
        boolean hasMasterAccount = this.masterAccount != null;
        return new SocialAuthenticator(socialAuthCallback, hashEncoder, authorizeByCodeUseCase, masterAccountFromMailishSocialUseCase, authByCookieUseCase, accountProvider, loginController, socialReporter, clientsByEnvironment, loginProperties, this.configuration, this.extraData, hasMasterAccount);
    }

    @Override // com.yandex.passport.internal.ui.social.factory.BaseSocialAuthenticatorFactory
    public final PassportSocialAuthenticator createSocialAuthenticator(SocialAuthArguments socialAuthArguments) {
        HashEncoder hashEncoder = this.component.getHashEncoder();
        ClientsByEnvironment clientsByEnvironment = this.component.getClientChooser();
        // Valid only for kind 1: on a kind 0 factory the slots hold a track and a String, so the
        // LoginProperties and ParcelableAccount casts would throw.
        LoginProperties loginProperties = (LoginProperties) this.trackOrProperties;
        ReporterLabels socialReporter = this.component.getSocialReporter();
        ParcelableAccount account = (ParcelableAccount) this.accountOrCode;
        return new PassportSocialAuthenticator(socialAuthArguments, hashEncoder, clientsByEnvironment, socialReporter, account, loginProperties, this.configuration, this.extraData);
    }

    /** Kind 0 signs in with the network, kind 1 binds it to the account. */
    @Override // com.yandex.passport.internal.ui.social.factory.BaseSocialAuthenticatorFactory
    public final com.yandex.passport.internal.ui.social.authenticators.SocialAuthenticator create() {
        // Neither branch passes real caller data: kind 0 gets a null callback, and kind 1 gets
        // arguments that wrap null.
        return this.kind == 0 ? createAuthenticator(null) : createSocialAuthenticator(new SocialAuthArguments(null));
    }

    public SocialAuthenticatorFactory(LoginProperties loginProperties, Bundle extraData, ParcelableAccount account, SocialConfiguration configuration, Context context, boolean useBrowser) {
        // No master account is passed up, so the base class's masterAccount stays null for kind 1.
        super(configuration, context, useBrowser, null);
        this.kind = 1;
        this.trackOrProperties = loginProperties;
        this.extraData = extraData;
        this.accountOrCode = account;
        PassportProcessGlobalComponent passportProcessGlobalComponent = PassportDiHolder.getPassportProcessGlobalComponent();
        D5.a_2.l(passportProcessGlobalComponent, "getPassportProcessGlobalComponent()");
        this.component = passportProcessGlobalComponent;
    }
}
