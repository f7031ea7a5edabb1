/*
 * Holds the host-side dependencies of a web login session, received once at construction, and
 * turns them into the engine's CommonParamsProvider on each create call.
 */
package com.yandex.passport.internal.sloth

import android.content.Context
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.sloth.dependencies.AnalyticsProvider
import com.yandex.passport.sloth.dependencies.AuthByCookieDependencies
import com.yandex.passport.sloth.dependencies.BaseUrlProvider
import com.yandex.passport.sloth.dependencies.CommonParamsProvider
import com.yandex.passport.sloth.dependencies.UseCaseProvider

/** The SDK's side of every web login session: the host dependencies the engine is built with. */
class SlothDependenciesFactory(
    private val context: Context,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val authDelegate: AuthByCookieDependencies,
    private val urlProvider: UseCaseProvider,
    private val baseUrlProvider: BaseUrlProvider,
    private val eulaSupport: WebAmEulaSupport,
    private val flagRepository: FlagRepository,
    private val reportDelegate: SlothReportDelegate,
    private val uiLanguageProvider: UiLanguageProvider,
    private val webParamsProvider: AnalyticsProvider,
    private val externalUrlChecker: SlothExternalUrlChecker,
) {
    /**
     * Each call builds a new CommonParamsProvider from the same held objects, so the providers
     * share every dependency. Arguments are passed by position in this class's constructor order,
     * so a parameter added or moved here must be matched in this call.
     */
    fun create() = CommonParamsProvider(
        context, coroutineDispatchers, authDelegate, urlProvider, baseUrlProvider, eulaSupport, flagRepository,
        reportDelegate, uiLanguageProvider, webParamsProvider, externalUrlChecker,
    )
}
