/*
 * Runs one sloth session per initSession call and passes its output on to the activity.
 * initSession builds a SlothCoordinator from the repository and the global component, then starts
 * it in the caller's context. It copies the session's commands, its results and the global web
 * card events into three replay-1 shared flows. The session is closed when the caller's Job
 * completes. fetchAuthorizationUrl separately turns a login URL into an authorization URL for a
 * uid.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.common.account.Uid
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEvent
import com.yandex.passport.internal.ui.lang.PassportLocaleProvider
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase
import com.yandex.passport.internal.usecase.LocaleReturnUrlParams
import com.yandex.passport.sloth.CloseEvent
import com.yandex.passport.sloth.SlothCoordinator
import com.yandex.passport.sloth.SlothResults
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.dependencies.SlothDependenciesImpl
import com.yandex.passport.sloth.ui.SlothResult
import com.yandex.passport.sloth.SlothGraph
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext as callerContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.yandex.passport.internal.sloth.toInternalUid

internal class WebCardViewModel(
    private val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    private val languageProvider: UiLanguageProvider
) : ViewModel(), CoroutineScope {

    /**
     * Coroutines launched on the view model itself run in viewModelScope, so they are cancelled
     * when the view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * Each flow keeps only its latest value, so a collector that subscribes late still gets the
     * last one.
     */
    @JvmField
    internal val pendingEvents = MutableSharedFlow<Any?>(replay = 1)
    @JvmField
    internal val loginEvents = MutableSharedFlow<com.yandex.passport.sloth.SlothResult>(replay = 1)
    @JvmField
    internal val resultEvents = MutableSharedFlow<WebCardEvent>(replay = 1)

    /**
     * initSession sets both of these, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var session: SlothCoordinator
    internal lateinit var globalComponent: PassportProcessGlobalComponent


    /**
     * Returns null when the use case's result is a failure. The cast throws if languageProvider is
     * not a PassportLocaleProvider.
     */
    internal suspend fun fetchAuthorizationUrl(loginUrl: String, uid: Uid): String? {
        return getAuthorizationUrlUseCase.invoke(
            LocaleReturnUrlParams(
                uid.toInternalUid(),
                (languageProvider as PassportLocaleProvider).resolveDefaultLocale(),
                loginUrl,
            )
        ).getOrNull()?.urlString
    }

    suspend fun initSession(slothDataRepository: SlothDataRepository): SlothResult {
        globalComponent = PassportDiHolder.getPassportProcessGlobalComponent()
        session = SlothGraph.createCoordinator(
            slothDataRepository,
            SlothDependenciesImpl(D5.b_2.O(globalComponent.getSlothWebCardPerformConfiguration().binder)),
            globalComponent.getSlothDependenciesFactory().create(),
        )
        session.start(callerContext)
        // These collectors are children of the caller's Job, not of viewModelScope, so they stop
        // when the caller's coroutine is cancelled.
        CoroutineScope(callerContext).apply {
            launch {
                session.eventSender.commands.collect {
                    pendingEvents.emit(it)
                }
            }

            launch {
                session.eventSender.results.collect {
                    // The page's close (the engine's dismissal) is the card's CLOSED result.
                    loginEvents.emit(if (it == CloseEvent.DISMISS) SlothResults.CLOSED else it)
                }
            }

            // The page's card requests (open a URL, resize, change password) come through the web
            // card event sender below; the engine keeps no separate request flow.

            globalComponent.getWebCardEventSender().apply {
                launch {
                    events.collect {
                        resultEvents.emit(it)
                    }
                }
            }
        }
        // The session lives as long as the coroutine that started it.
        callerContext[Job]?.invokeOnCompletion {
            session.close()
        }
        // The caller passes this result on to the UI, as WebCardUiCollector does.
        return session.eventListener
    }
}
