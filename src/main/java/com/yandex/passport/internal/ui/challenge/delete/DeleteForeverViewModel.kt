package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.BaseChallengeViewModel
import com.yandex.passport.internal.ui.challenge.ChallengeProcessor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import com.yandex.passport.sloth.CloseEvent
import com.yandex.passport.sloth.SlothCancelledResult
import com.yandex.passport.sloth.SlothErrorResult
import com.yandex.passport.sloth.SlothGraph
import com.yandex.passport.sloth.SlothResult
import com.yandex.passport.sloth.SlothResults
import com.yandex.passport.sloth.data.SlothDataRepository
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext
import com.yandex.passport.sloth.ui.SlothResult as SlothUiResult

/** The delete-forever screen's state: its flow for the account, and the outcome it ends with. */
internal class DeleteForeverViewModel : BaseChallengeViewModel() {
    /** Replays the outcome, so a screen recreated meanwhile still gets it. */
    @JvmField
    val results = MutableSharedFlow<DeleteResult>(replay = 1)

    override fun createChallenge(uid: Uid): ChallengeProcessor =
        PassportDiHolder.get().createDeleteForever().uid(uid).isChallengeNeeded(true).viewModel(this).build()
            .sessionProvider.get() as ChallengeProcessor

    fun postResult(result: DeleteResult) {
        results.tryEmit(result)
    }

    /** Waits for the outcome of the flow. */
    suspend fun awaitResult(): DeleteResult = results.first()

    /**
     * Starts the web login session that shows the deletion page (params), in the caller's
     * context, and returns the handle the screen's web view host binds.
     */
    suspend fun awaitResult(params: SlothDataRepository): SlothUiResult {
        val session = SlothGraph.createCoordinator(params)
        val context = coroutineContext
        session.start(context)
        context[Job]?.invokeOnCompletion { session.close() }
        return session.eventListener
    }

    /** How the deletion page's web login session ended becomes the screen's outcome. */
    suspend fun startDeleteWeb(result: SlothResult?) {
        postResult(
            when (result) {
                is SlothErrorResult -> DeleteResultError(result.error)
                null, is CloseEvent, is SlothResults, is SlothCancelledResult -> DeleteResult.CANCELLED
                else -> DeleteResult.LOGGED_IN
            }
        )
    }
}
