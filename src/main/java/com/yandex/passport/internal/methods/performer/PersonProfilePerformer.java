/*
 * Loads a person profile by running a FetchPersonProfileCoroutine through D5.b_2.a0. When D9.k_2.a
 * finds a throwable in that result, the throwable goes to the error mapper with a
 * DeprecatedApiException built from its message, and the mapped throwable becomes the returned
 * value through D2.h_2.q. On success the coroutine result is returned as it is.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.DeprecatedApiException;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.CredentialsMethodG;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;

public final class PersonProfilePerformer implements MethodPerformer {
    public final PerformerErrorMapper errorMapper;
    public final AuthUrlProvider personProfileHelper;

    public PersonProfilePerformer(AuthUrlProvider authUrlProvider, PerformerErrorMapper errorMapper) {
        D5.a_2.n(authUrlProvider, "personProfileHelper");
        this.personProfileHelper = authUrlProvider;
        this.errorMapper = errorMapper;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        CredentialsMethodG credentialsMethodG = (CredentialsMethodG) apiMethod;
        D5.a_2.n(credentialsMethodG, "method");
        // This performer uses D5.b_2.a0, where most of its siblings use D5.b_2.b0.
        Object runInScope = D5.b_2.a0(new FetchPersonProfileCoroutine(this, credentialsMethodG, null));
        Throwable error = D9.k_2.a(runInScope);
        if (error != null) {
            try {
                String message = error.getMessage();
                // A null message becomes the empty string, so an error without text yields
                // DeprecatedApiException("") as the argument passed to the mapper.
                throw PerformerErrorMapper.mapError(this.errorMapper, error, null, null, null, null, new DeprecatedApiException(message == null ? "" : message, 0), 62);
            } catch (Throwable th) {
                runInScope = D2.h_2.q(th);
            }
        }
        return runInScope;
    }
}
