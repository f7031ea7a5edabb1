/*
 * Works as an index-selected factory: the index fixed at construction picks which no-argument
 * constructor get runs, producing a new object on each call. Unlike ComponentProvider, it takes no
 * injected provider. CoroutineInstances uses index 0 to obtain DefaultCoroutineDispatchers.
 * Indices 0 to 28 each map to their own class, and every other value, including negatives, falls
 * to the default branch.
 */
package com.yandex.passport.common.coroutine;

import com.yandex.passport.internal.common.LocaleDomainMapper;
import com.yandex.passport.internal.flags.FlagsProvider;
import com.yandex.passport.internal.network.backend.requests.ServerTimeTransformer;
import com.yandex.passport.internal.network.backend.requests.AccountResultTransformer;
import com.yandex.passport.internal.network.backend.requests.ByMasterToken;
import com.yandex.passport.internal.network.backend.requests.UpgradeStage;
import com.yandex.passport.internal.network.backend.requests.ResultResponseParser;
import com.yandex.passport.internal.network.backend.requests.CommonResponseParser;
import com.yandex.passport.internal.network.backend.requests.AccountInfoHandler;
import com.yandex.passport.internal.network.backend.requests.RemoteConfigParser;
import com.yandex.passport.internal.network.backend.requests.UserInfoTransformer;
import com.yandex.passport.internal.network.backend.requests.PhoneNumberTransformer;
import com.yandex.passport.internal.network.backend.requests.ResultTransformer;
import com.yandex.passport.internal.network.backend.requests.ExperimentsResponseParser;
import com.yandex.passport.internal.network.backend.requests.PassportResponseParser;
import com.yandex.passport.internal.network.backend.requests.BackendsResultConverter;
import com.yandex.passport.internal.network.backend.requests.ResponseConverter;
import com.yandex.passport.internal.network.backend.requests.TrackPayloadTransformer;
import com.yandex.passport.internal.network.backend.requests.ResponseTransformer;
import com.yandex.passport.internal.network.backend.requests.ErrorListResultHandler;
import com.yandex.passport.internal.network.backend.requests.token.ByOtp;
import com.yandex.passport.internal.network.backend.requests.token.ByPassword;
import com.yandex.passport.internal.network.backend.requests.token.DisabledForAccount;
import com.yandex.passport.internal.network.backend.requests.token.ByUnknownToken;
import com.yandex.passport.internal.network.backend.requests.token.TokenResponseTransformer;
import com.yandex.passport.internal.network.backend.requests.token.TokenResultTransformer;
import com.yandex.passport.internal.network.backend.requests.token.CookieTokenResponseTransformer;
import com.yandex.passport.internal.network.backend.requests.token.ByCookie;

/** Creates the dependency-free instance selected by index. */
public final class ServiceProvider implements dagger.internal.Factory {
    /**
     * Set by the caller and never changed; there is no range check, so an out-of-range value
     * selects the default branch instead of throwing.
     */
    public final int index;

    public ServiceProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // The class keeps no state besides index, so repeated calls always run the same branch and
        // build the same class.
        switch (index) {
            case 0:
                // A new DefaultCoroutineDispatchers every time, so each get on index 0 starts its
                // own MainScope and two new executors; reusing one set depends on the caller
                // caching the result.
                return new DefaultCoroutineDispatchers();
            case 1:
                return new LocaleDomainMapper();
            case 2:
                return new FlagsProvider();
            case 3:
                return new PassportResponseParser();
            case 4:
                return new ByMasterToken();
            case 5:
                return new ServerTimeTransformer();
            case 6:
                return new ResultResponseParser();
            case 7:
                return new ResultTransformer();
            case 8:
                return new ExperimentsResponseParser();
            case 9:
                return new AccountResultTransformer();
            case 10:
                return new UpgradeStage();
            case 11:
                return new BackendsResultConverter();
            case 12:
                return new ResponseTransformer();
            case 13:
                return new CommonResponseParser();
            case 14:
                return new ResponseConverter();
            case 15:
                return new TrackPayloadTransformer();
            case 16:
                return new PhoneNumberTransformer();
            case 17:
                return new RemoteConfigParser();
            case 18:
                return new com.yandex.passport.internal.network.backend.requests.AuthInfoParser();
            case 19:
                return new UserInfoTransformer();
            case 20:
                return new ErrorListResultHandler();
            case 21:
                return new AccountInfoHandler();
            case 22:
                return new TokenResponseTransformer();
            case 23:
                return new TokenResultTransformer();
            case 24:
                return new CookieTokenResponseTransformer();
            case 25:
                return new ByCookie();
            case 26:
                return new ByOtp();
            case 27:
                return new ByPassword();
            case 28:
                return new DisabledForAccount();
            // Reached for index 29 and above and for any negative index; for example, 29 and -1
            // both return a new ByUnknownToken.
            default:
                return new ByUnknownToken();
        }
    }
}
