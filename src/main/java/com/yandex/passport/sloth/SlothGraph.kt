/*
 * Builds one web login session's parts by hand. The one-argument createCoordinator takes the
 * performer binding and the common services from the process-wide component, then hands them to
 * the three-argument form. That form creates the reporter, the event sender and the scope first,
 * because the later parts take them in their constructors. Each call makes new instances of these
 * three, so two sessions never share them.
 */
package com.yandex.passport.sloth

import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.sloth.IsEulaUrlReference
import com.yandex.passport.internal.sloth.WebAmEulaSupport
import com.yandex.passport.sloth.command.CommandDispatcher
import com.yandex.passport.sloth.command.CommandParser
import com.yandex.passport.sloth.command.CommandPerformers
import com.yandex.passport.sloth.command.performers.CheckVersionPerformer
import com.yandex.passport.sloth.command.performers.DismissPerformer
import com.yandex.passport.sloth.command.performers.FinishPerformer
import com.yandex.passport.sloth.command.performers.RefreshPerformer
import com.yandex.passport.sloth.command.performers.ReportPerformer
import com.yandex.passport.sloth.command.performers.ResultPerformer
import com.yandex.passport.sloth.command.performers.SamlSsoPerformer
import com.yandex.passport.sloth.command.performers.SendEventPerformer
import com.yandex.passport.sloth.command.performers.SendEventPerformer2
import com.yandex.passport.sloth.command.performers.VisibilityPerformer
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.dependencies.CommonParamsProvider
import com.yandex.passport.sloth.dependencies.SlothDependenciesImpl
import com.yandex.passport.sloth.ui.SlothStateHolder
import com.yandex.passport.sloth.url.CdnUrlMap
import com.yandex.passport.sloth.url.UrlCommandHandler
import com.yandex.passport.sloth.url.UrlDefaults
import com.yandex.passport.sloth.url.UrlResolver
import com.yandex.passport.sloth.url.UrlRouter

/**
 * One web login session's object graph: the session's parameters, the host's performers
 * ([SlothDependenciesImpl]) and the host's services ([CommonParamsProvider]) make the coordinator
 * every part of the session shares (one reporter, one event sender, one scope).
 */
object SlothGraph {
    /** A coordinator for [params] with the process component's performers and services. */
    @JvmStatic
    fun createCoordinator(params: SlothDataRepository): SlothCoordinator {
        // The process-wide component must already be available here.
        // slothDependenciesFactory.create() runs once for each coordinator built.
        val globalComponent: PassportProcessGlobalComponent = PassportDiHolder.getPassportProcessGlobalComponent()
        return createCoordinator(
            params,
            SlothDependenciesImpl(D5.b_2.O(globalComponent.slothStandalonePerformConfiguration.performBinder)),
            globalComponent.slothDependenciesFactory.create(),
        )
    }

    @JvmStatic
    fun createCoordinator(
        params: SlothDataRepository,
        dependencies: SlothDependenciesImpl,
        common: CommonParamsProvider,
    ): SlothCoordinator {
        // Built first because the scope, ReportPerformer, the state holder, SlothSession,
        // UrlErrorHandler, the URL handler, the dispatcher and the coordinator all take this same
        // instance.
        val reporter = SlothReporter(common.reporting)
        // Each of the ten performers built here, the state holder, SlothSession, UrlErrorHandler
        // and UrlResolver write to this sender. The coordinator exposes it, and
        // SlothCoordinatorListener reads its bridge and sends results on it.
        val eventSender = EventSender()
        // UrlErrorHandler and UrlResolver receive this same scope.
        // SlothCoordinatorListener.canClose reports whether it is still active.
        val scope = SlothCoroutineScope(common.coroutineDispatchers, reporter)
        // ResultPerformer also gets the session parameters, and CheckVersionPerformer gets the
        // host context. The last slot holds the host-supplied performers from dependencies.
        val performers = CommandPerformers(
            FinishPerformer(eventSender),
            DismissPerformer(eventSender),
            ReportPerformer(eventSender, reporter),
            SendEventPerformer(eventSender),
            VisibilityPerformer(eventSender),
            ResultPerformer(eventSender, params),
            CheckVersionPerformer(common.context, eventSender),
            SendEventPerformer2(eventSender),
            RefreshPerformer(eventSender),
            SamlSsoPerformer(eventSender),
            dependencies.performerDependencies,
        )
        // Created before the resolver, which takes it; the coordinator receives the same instance.
        val stateHolder = SlothStateHolder(reporter, eventSender, params)
        // The EULA support is cast to WebAmEulaSupport, so any other implementation throws
        // ClassCastException here, before the coordinator exists. The router's third argument is
        // null.
        val router = UrlRouter(IsEulaUrlReference(common.eulaSupport as WebAmEulaSupport), UrlDefaults(), null)
        // The handler gets its own SlothSession, which uses the shared sender and reporter and the
        // host's cookie sign-in. It also gets an error handler bound to the shared scope.
        val urlHandler = UrlCommandHandler(
            params,
            common.baseUrlProvider,
            router,
            SlothSession(eventSender, reporter, params, common.authByCookie),
            UrlErrorHandler(reporter, eventSender, scope),
            reporter,
        )
        // uiLanguageProvider is cast to UiLanguageProvider and fails the same way for another
        // type. CommandParser is passed as a single object reference, so every session's
        // dispatcher uses the same parser.
        return SlothCoordinator(
            params,
            CommandDispatcher(CommandParser, performers, reporter),
            eventSender,
            urlHandler,
            scope,
            UrlResolver(params, common.baseUrlProvider, stateHolder, common.useCases, common.uiLanguageProvider as UiLanguageProvider, eventSender, common.analytics, scope),
            stateHolder,
            CdnUrlMap(params),
            reporter,
        )
    }
}
