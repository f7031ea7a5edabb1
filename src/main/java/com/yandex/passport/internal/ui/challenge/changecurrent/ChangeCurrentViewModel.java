/*
 * Change-current view model; each createChallenge call builds a new component for the uid.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.ui.challenge.ChallengeProcessor;
import com.yandex.passport.internal.ui.challenge.BaseChallengeViewModel;

import app.util.CommonUtilsKt;

public final class ChangeCurrentViewModel extends BaseChallengeViewModel {
    @Override
    public final ChallengeProcessor createChallenge(Uid uid) {
        // A null uid fails before any component is built.
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        // The raw provider returns Object, so the cast fails with ClassCastException if it yields
        // anything but a ChangeCurrentController.
        return (ChangeCurrentController) PassportDiHolder.get().createSetCurrentAccountComponent().uid(uid).viewModel(this).build().getSessionProvider().get();
    }
}
