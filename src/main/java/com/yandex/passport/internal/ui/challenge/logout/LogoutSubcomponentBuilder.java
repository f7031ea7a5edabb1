/*
 * Chained builder of a LogoutComponent. LogoutViewModel passes the uid, itself and its current
 * behaviour, then calls build.
 */
package com.yandex.passport.internal.ui.challenge.logout;

import com.yandex.passport.internal.entities.Uid;

/**
 * Collects the inputs of a LogoutComponent.
 */
public interface LogoutSubcomponentBuilder {
    LogoutSubcomponentBuilder uid(Uid uid);

    LogoutSubcomponentBuilder viewModel(LogoutViewModel viewModel);

    LogoutSubcomponentBuilder behaviour(LogoutBehaviour behaviour);

    LogoutComponent build();
}
