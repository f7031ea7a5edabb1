/*
 * Builder for a DeleteForeverComponent: each setter returns the builder, so uid, isChallengeNeeded
 * and viewModel chain straight into build.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import com.yandex.passport.internal.entities.Uid;

/**
 * Collects the inputs of a DeleteForeverComponent.
 */
public interface DeleteForeverSubcomponentBuilder {
    DeleteForeverSubcomponentBuilder uid(Uid uid);

    DeleteForeverSubcomponentBuilder isChallengeNeeded(boolean isChallengeNeeded);

    DeleteForeverSubcomponentBuilder viewModel(DeleteForeverViewModel viewModel);

    DeleteForeverComponent build();
}
