/*
 * View model base that holds a mutable challenge processor and makes subclasses build one for a
 * uid.
 */
package com.yandex.passport.internal.ui.challenge;

import androidx.lifecycle.ViewModel;

import com.yandex.passport.internal.entities.Uid;

public abstract class BaseChallengeViewModel extends ViewModel {
    public ChallengeProcessor challenge;

    public abstract ChallengeProcessor createChallenge(Uid uid);
}
