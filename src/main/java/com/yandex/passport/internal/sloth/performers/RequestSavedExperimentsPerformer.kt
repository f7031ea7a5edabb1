package com.yandex.passport.internal.sloth.performers

import app.callbacks2.SwitchLambda
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.CommandResults
import com.yandex.passport.sloth.data.SlothDataRepository

/** The experiments saved on the device (by flag key) and the repository that reads the flags. */
class SavedExperiments(val experiments: Map<String, Any?>, val flagRepository: FlagRepository)

/** requestSavedExperiments: the value of every known flag the saved experiments set. */
class RequestSavedExperimentsPerformer(@JvmField val experimentFlags: SavedExperiments) : CommandPerformer<Unit> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: Unit): H1.c_2 =
        H1.a_2(CommandResults.fromBuilder { SwitchLambda(13, this).invoke(it) })
}
