/*
 * Runs an AuthorizeByUserCredentialsMethod through an AuthorizeByUserCredentialsCoroutine on
 * Checks.runBlocking and returns that call's result unchanged. The coroutine is given this
 * performer, and with it the LoginController and the PerformerErrorMapper held in its public
 * fields. perform itself inspects no result and maps no error.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.Checks;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.AuthorizeByUserCredentialsMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;

public final class AuthorizeByUserCredentialsPerformer implements MethodPerformer {
    public final LoginController loginController;
    public final PerformerErrorMapper performerErrorMapper;

    public AuthorizeByUserCredentialsPerformer(LoginController loginController,
            PerformerErrorMapper performerErrorMapper) {
        CommonUtilsKt.checkParameterNotNull(loginController, "loginController");
        this.loginController = loginController;
        this.performerErrorMapper = performerErrorMapper;
    }

    @Override // com.yandex.passport.internal.methods.performer.MethodPerformer
    public final Object perform(ApiMethod method) {
        // Any other ApiMethod fails this cast with ClassCastException.
        AuthorizeByUserCredentialsMethod authorizeByUserCredentialsMethod = (AuthorizeByUserCredentialsMethod) method;
        CommonUtilsKt.checkParameterNotNull(authorizeByUserCredentialsMethod, "method");
        return Checks.runBlocking(new AuthorizeByUserCredentialsCoroutine(this, authorizeByUserCredentialsMethod, null));
    }
}
