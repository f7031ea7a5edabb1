/*
 * Turns a url and an account uid into an auth url string. It asks the network interceptor to
 * restore the url for the uid's raw value, then passes the restored url with the internal Uid to
 * AuthUrlProvider.getAuthUri. The resulting url is returned as a CommonUrl inside a Result. Any
 * failure is returned as a failed Result instead of being thrown. When that failure is an
 * InvalidTokenException, the client token of the matching stored account is dropped first.
 */
package com.yandex.passport.internal.usecase;

import android.net.Uri;
import app.coroutines.UseCase;
import app.metrica.MetricaEvents;
import lang.Result;
import kotlin.ResultKt;
import app.util.CommonUtilsKt;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.common.exception.InvalidTokenException;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.common.url.UrlCompanion;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.tokens.ClientTokenDropper;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.network.NetworkInterceptor;
import kotlin.coroutines.Continuation;

public final class RestoreUrlUseCase extends UseCase {

    public final AuthUrlProvider personProfileHelper;

    public final ClientTokenDropper clientTokenDroppingInteractor;

    public final NetworkInterceptor urlRestorer;

    public RestoreUrlUseCase(CoroutineDispatchers coroutineDispatchers,
                             NetworkInterceptor urlRestorer,
                             AuthUrlProvider personProfileHelper,
                             ClientTokenDropper clientTokenDroppingInteractor) {
        // As in other use cases, the dispatchers must be a DefaultCoroutineDispatchers, because
        // they are cast before any check runs.
        super(((DefaultCoroutineDispatchers) coroutineDispatchers).defaultDispatcher);
        CommonUtilsKt.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkNotNullParameter(urlRestorer, "urlRestorer");
        CommonUtilsKt.checkNotNullParameter(personProfileHelper, "personProfileHelper");
        CommonUtilsKt.checkNotNullParameter(clientTokenDroppingInteractor, "clientTokenDroppingInteractor");
        this.urlRestorer = urlRestorer;
        this.personProfileHelper = personProfileHelper;
        this.clientTokenDroppingInteractor = clientTokenDroppingInteractor;
    }

    @Override
    public Object execute(Object input, Continuation continuation) {
        // A null uid fails inside the try with NullPointerException and comes back as a failed
        // Result, with no token dropped.
        UrlUidParams params = (UrlUidParams) input;
        Result result;
        try {
            // restoreUrl takes the raw uid value, while the auth-url provider and the token dropper
            // below take the internal Uid form.
            Uri uri = this.urlRestorer.restoreUrl(params.uid.getValue(), params.url);
            AuthUrlProvider authUrlProvider = this.personProfileHelper;
            Uid internalUid = UidFactory.from(params.uid);
            String restoredUrl = uri.toString();
            CommonUtilsKt.checkNotNullExpressionValue(restoredUrl, "restored.toString()");
            Uri authUri = authUrlProvider.getAuthUri(internalUid, restoredUrl);
            String url = UrlCompanion.asString(authUri);
            Object value = com.bumptech.glide.c_2.m(new CommonUrl(url));
            result = new Result(value);
        } catch (Throwable th) {
            // The throwable is wrapped as a failure value, which is both inspected here and
            // returned in the Result below.
            Object failure = ResultKt.createFailure(th);
            Throwable error = Result.exceptionOrNull(failure);
            // An invalid token means the stored client token is stale, so drop it
            if (error != null && error instanceof InvalidTokenException) {
                Uid uid = UidFactory.from(params.uid);
                ClientTokenDropper clientTokenDropper = this.clientTokenDroppingInteractor;
                // The account is looked up by Uid among the accounts retrieve() returns at this
                // point. If none matches, nothing is dropped and the failure is still returned.
                PassportAccount passportAccount = clientTokenDropper.accountsRetriever.retrieve().findByUid(uid);
                if (passportAccount != null) {
                    clientTokenDropper.dropClientToken(passportAccount);
                }
            }
            result = new Result(failure);
        }
        return result;
    }
}
