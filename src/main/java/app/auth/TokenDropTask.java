package app.auth;

import app.account.credentials.CredentialsLoginProvider;
import app.oauth.TokenExchangeRequest;
import app.util.Checks;
import com.yandex.passport.api.PassportFactory;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.impl.PassportApiImpl;
import com.yandex.passport.internal.methods.DropTokenMethod;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The payment session's OAuth token drop (OauthTokenDropper mode 0), run as a promise body: the
 * exchanged token is dropped from the account SDK's client tokens through its DropToken method,
 * under the client the exchange used, and the promise resolves with true. A failure the SDK sends
 * back is thrown, which rejects the promise. Kind 0 is the only kind the dropper builds.
 */
public final class TokenDropTask implements Function3<Object, Function1, Function1, Unit> {
    public final PaymentSession2 session;
    public final CredentialsLoginProvider passport;
    public final String token;
    public final int kind;

    public TokenDropTask(PaymentSession2 session, CredentialsLoginProvider passport, String token, int kind) {
        this.session = session;
        this.passport = passport;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object task, Function1 resolve, Function1 reject) {
        PassportApiImpl api = PassportFactory.create(session.context);
        String clientId = TokenExchangeRequest.clientCredentials(session.testing).clientId;
        DropTokenMethod method = new DropTokenMethod(new ClientToken(token, clientId));
        Object reply = Checks.runBlocking(
                (scope, continuation) -> api.baseApiImpl.dispatcher.dispatch(method, (Continuation) continuation));
        ResultKt.throwOnFailure(reply);
        resolve.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
