/*
 * Obtains an authorization code for a stored account and pairs it with the environment of the
 * requested uid. The account is looked up before any request: when it is absent a
 * NoAccountException failure is returned and the coroutine never runs. Otherwise
 * GetCodeByUidCoroutine receives the account, credentials source and environment. An
 * InvalidTokenException failure is passed to AccountsUpdater, and a successful CodeResult is
 * rebuilt as an AuthorizationCodeResult.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.common.exception.InvalidTokenException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.credentials.CredentialsSource;
import com.yandex.passport.internal.entities.AuthorizationCodeResult;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.GetCodeByUidMethod;
import com.yandex.passport.internal.network.backend.requests.CodeResult;
import com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequest;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.ClientTokenReportAction;
import kotlin.ResultKt;
import lang.Result;
import kotlin.Result.Failure;
import app.util.Checks;

public final class GetCodeByUidPerformer implements MethodPerformer {
   public final AccountProvider accountsRetriever;
   public final AccountsUpdater accountsUpdater;
   public final GetCodeByMasterTokenRequest getCodeByMasterTokenRequest;
   public final PassportProperties properties;

   public GetCodeByUidPerformer(AccountProvider accountsRetriever, AccountsUpdater accountsUpdater, GetCodeByMasterTokenRequest getCodeByMasterTokenRequest, PassportProperties properties) {
      this.accountsRetriever = accountsRetriever;
      this.accountsUpdater = accountsUpdater;
      this.getCodeByMasterTokenRequest = getCodeByMasterTokenRequest;
      this.properties = properties;
   }

   @Override
   public final Object perform(ApiMethod method) {
      GetCodeByUidMethod codeMethod = (GetCodeByUidMethod) method;
      Uid uid = (Uid) codeMethod.uidArg.value;
      Environment environment = uid.environment;
      CredentialsSource credentials = (CredentialsSource) codeMethod.credentialProviderArg.value;
      // No try surrounds this lookup, so a throw from the provider leaves perform as an exception
      // instead of a failure value.
      PassportAccount account = this.accountsRetriever.getAccount().findAccount(uid);
      Object result;
      if (account == null) {
         result = ResultKt.createFailure(new NoAccountException(uid));
      } else {
         result = Checks.runSuspending(new GetCodeByUidCoroutine(this, codeMethod, account, credentials, environment, null));
         ClientTokenReportAction action = ClientTokenReportAction.GET_CODE_BY_UID_PERFORMER;
         AccountsUpdater updater = this.accountsUpdater;
         Throwable error = Result.exceptionOrNull(result);
         // The invalid-token handling is only a side effect: the failure is still returned to the
         // caller unchanged, and other error types skip it.
         if (error != null && error instanceof InvalidTokenException) {
            updater.handleInvalidToken(account, action);
         }
         if (!(result instanceof Failure)) {
            CodeResult codeResult = (CodeResult) result;
            String code = codeResult.code;
            int id = codeResult.id;
            // The environment comes from the requested uid, not from the response; a CodeResult
            // with id 5 and code "abc" becomes AuthorizationCodeResult(5, uid.environment, "abc").
            result = new AuthorizationCodeResult(id, environment, code);
         }
      }
      return result;
   }
}
