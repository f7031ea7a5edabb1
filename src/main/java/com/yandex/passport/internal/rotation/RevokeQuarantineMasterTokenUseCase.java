/*
 * Holds the four collaborators a quarantine revocation works with: a dispatcher set, the
 * RotationHelper acting as quarantine storage, the master token revoke use case and the session
 * reporter.
 */
package com.yandex.passport.internal.rotation;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.report.reporters.SessionReporter;
import com.yandex.passport.internal.usecase.RevokeMasterTokenUseCase;

/**
 * Revokes the old master tokens that rotation left in the quarantine storage, reporting each
 * through the session reporter.
 */
public final class RevokeQuarantineMasterTokenUseCase {
    public final CoroutineDispatchers coroutineDispatchers;
    public final RotationHelper quarantineStorage;
    public final RevokeMasterTokenUseCase revokeMasterTokenUseCase;
    public final SessionReporter sessionReporter;

    /**
     * Only assigns the fields. Unlike the reporters, it makes no null checks, so a null argument
     * is stored as is.
     */
    public RevokeQuarantineMasterTokenUseCase(CoroutineDispatchers coroutineDispatchers, RotationHelper quarantineStorage, RevokeMasterTokenUseCase revokeMasterTokenUseCase, SessionReporter sessionReporter) {
        this.coroutineDispatchers = coroutineDispatchers;
        this.quarantineStorage = quarantineStorage;
        this.revokeMasterTokenUseCase = revokeMasterTokenUseCase;
        this.sessionReporter = sessionReporter;
    }
}
