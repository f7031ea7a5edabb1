/*
 * Answers a ChallengeMethod by reading the uid from the method and passing it, with this
 * performer, to a ChallengeCoroutine that is handed to D5.b_2.b0. The performer carries both a
 * challenge use case and an account logout use case, which the coroutine reaches through its
 * public fields.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.ChallengeMethod;
import com.yandex.passport.internal.usecase.AccountLogoutUseCase;
import com.yandex.passport.internal.usecase.GetChallengeUseCase;

public final class ChallengePerformer implements MethodPerformer {
    public final GetChallengeUseCase challengeUseCase;
    public final AccountLogoutUseCase logoutUseCase;

    public ChallengePerformer(GetChallengeUseCase challengeUseCase, AccountLogoutUseCase accountLogoutUseCase) {
        D5.a_2.n(challengeUseCase, "challengeUseCase");
        D5.a_2.n(accountLogoutUseCase, "logoutUseCase");
        this.challengeUseCase = challengeUseCase;
        this.logoutUseCase = accountLogoutUseCase;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        // The cast throws ClassCastException if a different ApiMethod subtype is dispatched here.
        ChallengeMethod challengeMethod = (ChallengeMethod) apiMethod;
        D5.a_2.n(challengeMethod, "method");
        return D5.b_2.b0(new ChallengeCoroutine(this, (Uid) challengeMethod.uid.value, null));
    }
}
