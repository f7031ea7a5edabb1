/*
 * Logs in from a raw JSON payload synchronously, without a coroutine. The method's environment and
 * JSON string go to LoginController.loginWithRawJson tagged AnalyticsFrom.RAW_JSON, and the result
 * is getValue() of what that call returns. Any throwable inside the try comes back as a Kotlin
 * Result failure instead of propagating.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.analytics.AnalyticsFrom;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.AuthorizeByRawJsonMethod;

import kotlin.ResultKt;

public final class AuthorizeByRawJsonPerformer implements MethodPerformer {
    public final LoginController loginController;

    public AuthorizeByRawJsonPerformer(LoginController loginController) {
        CommonUtilsKt.checkParameterNotNull(loginController, "loginController");
        this.loginController = loginController;
    }

    @Override // com.yandex.passport.internal.methods.performer.MethodPerformer
    public final Object perform(ApiMethod method) {
        Object result;
        // The cast and the null check sit outside the try, so a wrong method type throws rather
        // than becoming a failure value.
        AuthorizeByRawJsonMethod authorizeByRawJsonMethod = (AuthorizeByRawJsonMethod) method;
        CommonUtilsKt.checkParameterNotNull(authorizeByRawJsonMethod, "method");
        try {
            // Both arguments are read from the method's value holders and cast here, inside the
            // try, so a wrong payload type also ends up as a failure value.
            String rawJson = (String) authorizeByRawJsonMethod.rawJson.value;
            result = this.loginController.loginWithRawJson((Environment) authorizeByRawJsonMethod.environment.value, rawJson, AnalyticsFrom.RAW_JSON).getValue();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return result;
    }
}
