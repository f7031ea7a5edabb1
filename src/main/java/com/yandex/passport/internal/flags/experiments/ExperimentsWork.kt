package com.yandex.passport.internal.flags.experiments

import android.content.Context
import com.yandex.passport.common.analytics.IdentifiersProvider
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.coroutine.CoroutineScopes
import com.yandex.passport.common.permission.PermissionManager
import com.yandex.passport.common.Clock
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest
import com.yandex.passport.internal.report.reporters.ToggleReporter

/** Reads the experiments out of the backend's answer and reports the toggles it finds. */
class ExperimentsRepository(val toggleReporter: ToggleReporter)

/** Fetches the experiments and puts them into the holder. */
class ExperimentsFetcher(
    val experimentsRequest: ExperimentsRequest,
    val experimentsHolder: ExperimentsHolder,
    val experimentsRepository: ExperimentsRepository,
    val toggleReporter: ToggleReporter,
    val identifiersProvider: IdentifiersProvider
)

/** Queues an experiments update in the background (the update enqueue performer). */
class PassportException(
    val context: Context,
    val coroutineScopes: CoroutineScopes,
    val coroutineDispatchers: CoroutineDispatchers
)

/** Decides when the experiments are updated and queues the update. */
class ExperimentsUpdater(
    val experimentsHolder: ExperimentsHolder,
    val clock: Clock,
    val permissionManager: PermissionManager,
    val updateEnqueuePerformer: PassportException
)
