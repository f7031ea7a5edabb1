/*
 * Answers an AuthorizeByMasterTokenMethod by passing the method and this performer to an
 * AuthorizeByMasterTokenCoroutine and returning what D5.b_2.b0 yields. The use case field is typed
 * FetchAndSaveMasterAccountUseCase2 although it is named authorizeByMasterTokenUseCase; the
 * coroutine reads it and the error mapper through this performer.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.AuthorizeByMasterTokenMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase2;

public final class AuthorizeByMasterTokenPerformer implements MethodPerformer {
    /**
     * Any replacement must still be a FetchAndSaveMasterAccountUseCase2, since that is the
     * declared type the coroutine gets through this field.
     */
    public final FetchAndSaveMasterAccountUseCase2 authorizeByMasterTokenUseCase;
    public final PerformerErrorMapper errorMapper;

    public AuthorizeByMasterTokenPerformer(FetchAndSaveMasterAccountUseCase2 fetchAndSaveMasterAccountUseCase2, PerformerErrorMapper performerErrorMapper) {
        D5.a_2.n(fetchAndSaveMasterAccountUseCase2, "authorizeByMasterTokenUseCase");
        this.authorizeByMasterTokenUseCase = fetchAndSaveMasterAccountUseCase2;
        this.errorMapper = performerErrorMapper;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        // The cast throws ClassCastException if another ApiMethod subtype is routed here.
        AuthorizeByMasterTokenMethod authorizeByMasterTokenMethod = (AuthorizeByMasterTokenMethod) apiMethod;
        D5.a_2.n(authorizeByMasterTokenMethod, "method");
        return D5.b_2.b0(new AuthorizeByMasterTokenCoroutine(this, authorizeByMasterTokenMethod, null));
    }
}
