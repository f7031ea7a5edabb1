/*
 * Logs into an account using explicit IMAP and SMTP server settings taken from a request.
 * processResult copies the request fields into LoginProperties, hands them to the login
 * controller, and returns the account or rethrows the failure. Every IMAP field is required, while
 * SMTP fields pass through as given except ssl, which defaults to true.
 */
package com.yandex.passport.internal.ui.social.gimap;

import app.util.Checks;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.LoginProperties;
import com.yandex.passport.internal.account.ExtAuthCredentialsLambda;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.analytics.EventReporter;

import kotlin.ResultKt;

public final class SocialAuthPerformer extends BaseGimapFragment {
    /**
     * Performs the login that processResult waits on.
     */
    public final LoginController accountRepository;

    public SocialAuthPerformer(GimapHost gimapHost, EventReporter eventReporter, LoginController loginController) {
        super(gimapHost, eventReporter);
        this.accountRepository = loginController;
    }

    @Override // com.yandex.passport.internal.ui.social.gimap.BaseGimapFragment
    public ParcelableAccount processResult(GimapRequest gimapRequest) {
        // The environment comes from the host, not from the request as in the password-based
        // performer.
        Environment environment = this.host.environment;
        String str = gimapRequest.email;
        // Each checkNotNull throws if the field is null, so a request missing any IMAP field fails
        // before any login is attempted.
        Intrinsics.checkNotNull(str);
        GimapSettings gimapSettings = gimapRequest.imapSettings;
        String str2 = gimapSettings.login;
        Intrinsics.checkNotNull(str2);
        String str3 = gimapSettings.password;
        Intrinsics.checkNotNull(str3);
        String str4 = gimapSettings.host;
        Intrinsics.checkNotNull(str4);
        String str5 = gimapSettings.port;
        Intrinsics.checkNotNull(str5);
        Boolean bool = gimapSettings.ssl;
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        GimapSettings gimapSettings2 = gimapRequest.smtpSettings;
        String str6 = gimapSettings2.login;
        Boolean bool2 = gimapSettings2.ssl;
        boolean smtpSsl;
        // A missing SMTP ssl flag becomes true; for example null gives true while an explicit
        // false stays false.
        if (bool2 != null) {
            smtpSsl = bool2.booleanValue();
        } else {
            smtpSsl = true;
        }
        // Argument order is email, then IMAP login, password, host, port and ssl, then the SMTP
        // login, password, host, port and ssl.
        LoginProperties loginProperties = new LoginProperties(str, str2, str3, str4, str5, booleanValue, str6, gimapSettings2.password, gimapSettings2.host, gimapSettings2.port, smtpSsl);
        LoginController loginController = this.accountRepository;
        loginController.getClass();
        Intrinsics.checkNotNullParameter(environment, "environment");
        Object result = Checks.blockingGet(new ExtAuthCredentialsLambda(loginController, environment, loginProperties, null));
        // The result holds either the account or a failure; throwOnFailure rethrows the failure,
        // so the cast below runs only on success.
        ResultKt.throwOnFailure(result);
        return (ParcelableAccount) result;
    }
}
