/*
 * Handles a drop-token API method by running a DropClientTokenCoroutine through Checks.runBlocking
 * and returning what it yields. If that value carries an exception, the exception is turned into a
 * failure value instead of being thrown.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.Checks;
import app.util.CommonUtilsKt;
import lang.Result;
import kotlin.ResultKt;
import com.yandex.passport.internal.core.tokens.ClientTokenDropper;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.DropTokenMethod;

public final class ClientTokenDroppingPerformer implements MethodPerformer {

    /**
     * The dropper whose helpers, account provider, listener and event reporter the coroutine uses.
     */
    public final ClientTokenDropper interactor;

    public ClientTokenDroppingPerformer(ClientTokenDropper clientTokenDropper) {
        CommonUtilsKt.checkParameterNotNull(clientTokenDropper, "clientTokenDroppingInteractor");
        this.interactor = clientTokenDropper;
    }

    @Override
    public final Object perform(ApiMethod apiMethod) {
        // The cast runs before the null check: another method type fails here with
        // ClassCastException, while null passes the cast and is rejected on the next line.
        DropTokenMethod dropTokenMethod = (DropTokenMethod) apiMethod;
        CommonUtilsKt.checkParameterNotNull(dropTokenMethod, "method");
        Object objRunBlocking = Checks.runBlocking(new DropClientTokenCoroutine(this, dropTokenMethod, null));
        Throwable thExceptionOrNull = Result.exceptionOrNull(objRunBlocking);
        // Result.exceptionOrNull finds no throwable in a successful value, so that value is
        // returned unchanged.
        return thExceptionOrNull == null ? objRunBlocking : ResultKt.createFailure(thExceptionOrNull);
    }
}
