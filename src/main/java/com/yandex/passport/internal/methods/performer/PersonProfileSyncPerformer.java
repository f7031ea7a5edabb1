/*
 * Runs a PersonProfileSyncMethod through PersonProfileSyncCoroutine on Checks.runBlockingCatching
 * and returns a Result-style value. When that value holds a failure, the throwable is passed to
 * PerformerErrorMapper.mapError along with a DeprecatedApiException built from its message.
 * Whatever mapError returns is thrown, caught and returned as a new failure.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.Checks;
import app.util.CommonUtilsKt;
import com.yandex.passport.api.exception.DeprecatedApiException;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.PersonProfileSyncMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;

import kotlin.ResultKt;
import lang.Result;

public final class PersonProfileSyncPerformer implements MethodPerformer {
    /**
     * Read only when the coroutine fails.
     */
    public final PerformerErrorMapper errorHandler;
    /**
     * The AuthUrlProvider whose clock, preference storage, reporter, account lookup and
     * synchronizer the coroutine uses.
     */
    public final AuthUrlProvider personProfileHelper;

    public PersonProfileSyncPerformer(AuthUrlProvider authUrlProvider,
            PerformerErrorMapper performerErrorMapper) {
        CommonUtilsKt.checkParameterNotNull(authUrlProvider, "personProfileHelper");
        this.personProfileHelper = authUrlProvider;
        this.errorHandler = performerErrorMapper;
    }

    @Override // com.yandex.passport.internal.methods.performer.MethodPerformer
    public final Object perform(ApiMethod method) {
        PersonProfileSyncMethod personProfileSyncMethod = (PersonProfileSyncMethod) method;
        CommonUtilsKt.checkParameterNotNull(personProfileSyncMethod, "method");
        Object runBlockingCatching = Checks.runBlockingCatching(new PersonProfileSyncCoroutine(this, personProfileSyncMethod, null));
        Throwable exception = Result.exceptionOrNull(runBlockingCatching);
        if (exception != null) {
            try {
                String message;
                // A failure with a null message gets a DeprecatedApiException with an empty
                // message. The throw is caught on the next lines, so perform returns the mapped
                // error rather than throwing it.
                throw PerformerErrorMapper.mapError(this.errorHandler, exception, null, null, null, null, new DeprecatedApiException((message = exception.getMessage()) == null ? "" : message, 0), 62);
            } catch (Throwable th) {
                runBlockingCatching = ResultKt.createFailure(th);
            }
        }
        return runBlockingCatching;
    }
}
