package com.yandex.passport.internal.rotation;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.credentials.MasterCredentialsProvider;
import com.yandex.passport.internal.report.reporters.SessionReporter;
import com.yandex.passport.internal.usecase.GetMasterTokenUseCase;
import com.yandex.passport.internal.usecase.RevokeMasterTokenUseCase;

/**
 * Master token rotation: a new master token is fetched for the old one, the old one is revoked
 * (or kept in the quarantine storage until it can be), and each step is reported per session.
 */
public final class TokenRotator {
    public final CoroutineDispatchers coroutineDispatchers;
    public final GetMasterTokenUseCase getMasterTokenUseCase;
    public final RevokeMasterTokenUseCase revokeMasterTokenUseCase;
    public final SessionReporter sessionReporter;
    public final RotationHelper quarantineStorage;
    public final MasterCredentialsProvider masterCredentialsProvider;

    public TokenRotator(CoroutineDispatchers coroutineDispatchers, GetMasterTokenUseCase getMasterTokenUseCase, RevokeMasterTokenUseCase revokeMasterTokenUseCase, SessionReporter sessionReporter, RotationHelper quarantineStorage, MasterCredentialsProvider masterCredentialsProvider) {
        this.coroutineDispatchers = coroutineDispatchers;
        this.getMasterTokenUseCase = getMasterTokenUseCase;
        this.revokeMasterTokenUseCase = revokeMasterTokenUseCase;
        this.sessionReporter = sessionReporter;
        this.quarantineStorage = quarantineStorage;
        this.masterCredentialsProvider = masterCredentialsProvider;
    }
}
