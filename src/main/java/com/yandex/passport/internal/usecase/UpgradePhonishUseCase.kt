package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.backend.requests.TrackRequest
import com.yandex.passport.internal.report.reporters.PhonishReporter

/**
 * Turns a phonish account into a full one (the username screen holds it): the phonish-to-neophonish
 * track request, its reporter, the client token, the error mapper and the account save it runs on.
 */
internal class UpgradePhonishUseCase(
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
    @JvmField val phonishToNeophonishRequest: TrackRequest,
    @JvmField val phonishReporter: PhonishReporter,
    @JvmField val getClientTokenUseCase: GetClientTokenUseCase,
    @JvmField val errorMapper: PerformerErrorMapper,
    @JvmField val fetchAndSaveMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
)
