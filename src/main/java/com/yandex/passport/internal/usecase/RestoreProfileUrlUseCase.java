/*
 * Turns a RestoreUrlParams into a profile URL, running on the default dispatcher. execute parses
 * the url, asks the NetworkInterceptor to restore it for the uid's value, and passes the restored
 * string with the uid to AuthUrlProvider.getAuthUri. The resulting URL is then passed through
 * CommonUrl.removeModeParameter and wrapped in a CommonUrl. Any Throwable along the way is caught
 * and handed to D2.h_2.q, whose return value becomes the result, so failures come back as a value
 * rather than being thrown.
 */
package com.yandex.passport.internal.usecase;

import android.net.Uri;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.common.url.UrlCompanion;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.network.NetworkInterceptor;
import app.coroutines.UseCase;

public final class RestoreProfileUrlUseCase extends UseCase {
    public final AuthUrlProvider personProfileHelper;
    public final NetworkInterceptor urlRestorer;

    public RestoreProfileUrlUseCase(CoroutineDispatchers coroutineDispatchers, NetworkInterceptor urlRestorer, AuthUrlProvider personProfileHelper) {
        // The dispatcher is read by casting coroutineDispatchers to DefaultCoroutineDispatchers
        // before any argument check, so any other CoroutineDispatchers implementation fails here
        // with a ClassCastException.
        super(((DefaultCoroutineDispatchers) coroutineDispatchers).defaultDispatcher);
        D5.a_2.n(coroutineDispatchers, "coroutineDispatchers");
        D5.a_2.n(urlRestorer, "urlRestorer");
        D5.a_2.n(personProfileHelper, "personProfileHelper");
        this.urlRestorer = urlRestorer;
        this.personProfileHelper = personProfileHelper;
    }

    @Override
    public Object execute(Object obj, kotlin.coroutines.Continuation continuation) {
        Object result;
        RestoreUrlParams restoreUrlParams = (RestoreUrlParams) obj;
        try {
            // restoreUrl receives the string form of the parsed URI, not the raw input url.
            Uri restoredUri = this.urlRestorer.restoreUrl(restoreUrlParams.uid.value, Uri.parse(restoreUrlParams.url).toString());
            AuthUrlProvider authUrlProvider = this.personProfileHelper;
            Uid uid = restoreUrlParams.uid;
            String restored = restoredUri.toString();
            D5.a_2.l(restored, "restored.toString()");
            // The restored URL is passed as a string together with the original uid.
            Uri authUri = authUrlProvider.getAuthUri(uid, restored);
            String urlString = UrlCompanion.asString(authUri);
            result = new CommonUrl(CommonUrl.removeModeParameter(urlString));
        } catch (Throwable throwable) {
            // Catching Throwable also covers Errors, so every failure in the try block reaches
            // D2.h_2.q.
            result = D2.h_2.q(throwable);
        }
        return result;
    }
}
