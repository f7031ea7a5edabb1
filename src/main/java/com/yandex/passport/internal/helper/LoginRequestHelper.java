/*
 * Two entry points, token login and phonish registration, share one shape. Each first looks up the
 * environment's credentials and throws CredentialsException when there are none. It then obtains a
 * LoginResponse, either from a retried PassportAuthClient call or from RegisterPhonishUseCase.
 * Both paths end in buildResult, which has LoginController create the account and packs it with
 * the response's client token and an analytics code. Any Throwable raised inside either entry
 * point is passed through rethrow, so it reaches the caller as the same object.
 */
package com.yandex.passport.internal.helper;

import app.callbacks2.LoginRequestFunction;
import app.dispatch2.ClientRequest;
import app.hash.HashUtils;
import app.requests.PassportRequester;
import app.util.Checks;
import app.util.CommonUtilsKt;
import com.yandex.passport.api.exception.CredentialsException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.analytics.AnalyticsFrom;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.credentials.EncryptedCredentials;
import com.yandex.passport.internal.network.backend.RegisterPhonishCoroutine;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.network.client.PassportAuthClient;
import com.yandex.passport.internal.network.response.LoginResponse;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.ui.domik.DomikFlag;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.usecase.RegisterPhonishUseCase;
import com.yandex.passport.internal.usecase.TrackClientParams;

import java.util.EnumSet;

/**
 * Turns login and phonish-registration responses into DomikResultImpl, using the credentials
 * configured for each environment.
 */
public final class LoginRequestHelper {
    public final RegisterPhonishUseCase registerPhonishUseCase;
    /**
     * Supplies the PassportAuthClient for a given environment; only fetchUserInfo uses it.
     */
    public final ClientsByEnvironment clientChooser;
    /**
     * Source of per-environment credentials; both entry points stop with CredentialsException when
     * it has none for the environment.
     */
    public final PassportProperties properties;
    public final LoginController loginController;

    public LoginRequestHelper(
            ClientsByEnvironment clientChooser,
            PassportProperties properties,
            LoginController loginController,
            RegisterPhonishUseCase registerPhonishUseCase
    ) {
        CommonUtilsKt.checkParameterNotNull(clientChooser, "clientChooser");
        CommonUtilsKt.checkParameterNotNull(properties, "properties");
        CommonUtilsKt.checkParameterNotNull(loginController, "loginController");
        CommonUtilsKt.checkParameterNotNull(registerPhonishUseCase, "registerPhonishUseCase");
        this.clientChooser = clientChooser;
        this.properties = properties;
        this.loginController = loginController;
        this.registerPhonishUseCase = registerPhonishUseCase;
    }

    /**
     * Logs in with a token. The client's requester prepares the request, and executeWithRetry runs
     * it through a LoginRequestFunction that carries the client, the token and the environment's
     * client id. The resulting LoginResponse is built with a null trackId and LOGIN_BY_TRACK
     * analytics.
     */
    public DomikResultImpl fetchUserInfo(Environment environment, String token) {
        try {
            CommonUtilsKt.checkParameterNotNull(environment, "environment");
            Credentials credentials = this.properties.getCredentials(environment);
            if (credentials == null) {
                // Thrown inside the try block, so it reaches the caller through rethrow as the
                // same exception.
                throw new CredentialsException(environment);
            }
            PassportAuthClient client = this.clientChooser.getAuthClient(environment);
            // Credentials are treated as EncryptedCredentials; any other implementation makes this
            // cast throw ClassCastException.
            String clientId = ((EncryptedCredentials) credentials).clientId;
            CommonUtilsKt.checkParameterNotNull(clientId, "clientId");
            PassportRequester requester = client.requester;
            ClientRequest clientRequest = new ClientRequest(
                    token, 5
            );
            // getClass() only dereferences requester, so a null requester fails here with
            // NullPointerException before prepare is called.
            requester.getClass();
            Object obj = client.executeWithRetry(
                    requester.prepare(clientRequest),
                    new LoginRequestFunction(client, token, clientId, 4)
            );
            CommonUtilsKt.checkNotNullConcat(obj, "@Throws(\n        IOExcep\u2026rackId, clientId) }\n    )");
            return buildResult(environment, (LoginResponse) obj, null, AnalyticsFrom.LOGIN_BY_TRACK);
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword is there so Java accepts that the
            // method cannot fall through without a return.
            throw rethrow(throwable);
        }
    }

    /**
     * Final step shared by both entry points. LoginController creates the account from the
     * response, trackId and analytics source. The analytics code is passed to
     * HashUtils.validateCode. The result carries the account, the response's clientToken, that
     * code, two null fields and an empty DomikFlag set.
     */
    public DomikResultImpl buildResult(Environment environment, LoginResponse response, String trackId, AnalyticsFrom analyticsFrom) {
        PassportAccount account = this.loginController.createAccount(environment, response, trackId, analyticsFrom);
        int i = analyticsFrom.code;
        HashUtils.validateCode(i);
        EnumSet set = EnumSet.noneOf(DomikFlag.class);
        CommonUtilsKt.checkNotNullConcat(set, "noneOf(T::class.java)");
        return new DomikResultImpl(
                account,
                response.clientToken,
                i,
                null,
                null,
                set);
    }

    /**
     * Registers a phonish account. TrackClientParams combine the environment, the name and the
     * environment's client id. RegisterPhonishCoroutine wraps the use case with those params, and
     * Checks.runBlocking runs it. Its value is cast to LoginResponse and built with the given
     * trackId and REGISTER_PHONISH analytics.
     */
    public DomikResultImpl registerPhonish(Environment environment, String name, String trackId) {
        try {
            CommonUtilsKt.checkParameterNotNull(environment, "environment");
            Credentials credentials = this.properties.getCredentials(environment);
            if (credentials == null) {
                throw new CredentialsException(environment);
            }
            TrackClientParams trackClientParams = new TrackClientParams(
                    environment, name, ((EncryptedCredentials) credentials).clientId
            );
            RegisterPhonishUseCase useCase = this.registerPhonishUseCase;
            CommonUtilsKt.checkParameterNotNull(useCase, "useCase");
            RegisterPhonishCoroutine coroutine = new RegisterPhonishCoroutine(useCase, trackClientParams, null);
            return buildResult(environment, (LoginResponse) Checks.runBlocking(coroutine), trackId, AnalyticsFrom.REGISTER_PHONISH);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the original
        // Throwable is thrown as it is.
        throw (T) thrown;
    }
}
