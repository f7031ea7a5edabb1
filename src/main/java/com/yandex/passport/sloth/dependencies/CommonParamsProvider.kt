package com.yandex.passport.sloth.dependencies

import android.content.Context
import com.yandex.passport.common.coroutine.CoroutineDispatchers

/**
 * Everything the host gives a web login session (SlothDependenciesFactory.create); the engine's
 * providers read them by index (DependencyProvider), in constructor order.
 */
class CommonParamsProvider(
    val context: Context,
    val coroutineDispatchers: CoroutineDispatchers,
    val authByCookie: AuthByCookieDependencies,
    val useCases: UseCaseProvider,
    val baseUrlProvider: BaseUrlProvider,
    val eulaSupport: Any,
    val flags: Any,
    val reporting: ReportingDependency,
    val uiLanguageProvider: Any,
    val analytics: AnalyticsProvider,
    val externalUrlChecker: Any,
) {
    operator fun get(index: Int): Any = listOf(
        context, coroutineDispatchers, authByCookie, useCases, baseUrlProvider, eulaSupport, flags, reporting,
        uiLanguageProvider, analytics, externalUrlChecker,
    )[index]
}

/** One of the host's dependencies, by its index in [CommonParamsProvider]. */
class DependencyProvider(private val params: CommonParamsProvider, private val index: Int) : javax.inject.Provider<Any> {
    override fun get(): Any = params[index]
}
