/*
 * Drives one web session. The constructor gathers the params, command dispatcher, event sender,
 * url handler, coroutine scope, initial-url loader, state holder, CDN url map and reporter, then
 * builds a listener bound to this coordinator. start cancels any earlier job in the shared
 * SlothCoroutineScope and installs a new one under the caller's job. It then reports a start event
 * tagged with the variant and suspends while the initial url loads. close cancels the scope's job,
 * and with it the work that start began.
 */
package com.yandex.passport.sloth;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import com.yandex.passport.common.Closeable;
import com.yandex.passport.internal.report.MetricaReporter;
import com.yandex.passport.internal.sloth.SlothReportDelegate;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.sloth.command.CommandDispatcher;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.ui.SlothStateHolder;
import com.yandex.passport.sloth.url.CdnUrlMap;
import com.yandex.passport.sloth.url.InitialUrlProvider;
import com.yandex.passport.sloth.url.UrlCommandHandler;

import java.util.Map;

public final class SlothCoordinator implements Closeable {

    public final SlothDataRepository params;
    public final CommandDispatcher commandInterpreter;
    public final EventSender eventSender;
    public final UrlCommandHandler urlProcessor;
    public final SlothCoroutineScope coroutineScope;
    public final InitialUrlProvider initialUrlProvider;
    public final SlothStateHolder uiEventProcessor;
    public final CdnUrlMap bundleCache;

    public final SlothReporter reporter;
    public final SlothCoordinatorListener eventListener;

    public SlothCoordinator(SlothDataRepository slothDataRepository, CommandDispatcher commandDispatcher, EventSender eventSender,
                            UrlCommandHandler urlCommandHandler, SlothCoroutineScope slothCoroutineScope, InitialUrlProvider initialUrlProvider, SlothStateHolder slothStateHolder,
                            CdnUrlMap cdnUrlMap, SlothReporter slothReporter) {
        D5.a_2.n(slothDataRepository, "params");
        D5.a_2.n(commandDispatcher, "commandInterpreter");
        D5.a_2.n(eventSender, "eventSender");
        D5.a_2.n(urlCommandHandler, "urlProcessor");
        D5.a_2.n(slothCoroutineScope, "coroutineScope");
        D5.a_2.n(initialUrlProvider, "initialUrlProvider");
        D5.a_2.n(slothStateHolder, "uiEventProcessor");
        D5.a_2.n(cdnUrlMap, "bundleCache");
        D5.a_2.n(slothReporter, "reporter");
        this.params = slothDataRepository;
        this.commandInterpreter = commandDispatcher;
        this.eventSender = eventSender;
        this.urlProcessor = urlCommandHandler;
        this.coroutineScope = slothCoroutineScope;
        this.initialUrlProvider = initialUrlProvider;
        this.uiEventProcessor = slothStateHolder;
        this.bundleCache = cdnUrlMap;
        this.reporter = slothReporter;
        // Built last, after every field is assigned, so the listener receives a coordinator whose
        // fields are all set.
        this.eventListener = new SlothCoordinatorListener(this);
    }

    /**
     * A suspending call in continuation form: it returns COROUTINE_SUSPENDED while loadInitialUrl
     * is pending and Unit otherwise. Calling start again cancels the job that the previous call
     * installed.
     */
    public final Object start(kotlin.coroutines.CoroutineContext coroutineContext, kotlin.coroutines.Continuation continuationImpl) {
        SlothCoroutineScope slothCoroutineScope = this.coroutineScope;
        slothCoroutineScope.getClass();
        Job previousJob = slothCoroutineScope.job;
        // A job exists here only after an earlier start, or after the scope created one lazily in
        // close or getCoroutineContext. A first start skips this.
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The scope's job becomes a child of the caller's job
        CompletableJob newJob = JobKt.Job((Job) coroutineContext.get(Job.Key));
        slothCoroutineScope.job = newJob;
        // This is the same completion handler that close and getCoroutineContext attach to the
        // jobs they create, so every job the scope holds reports its completion the same way.
        newJob.invokeOnCompletion((kotlin.jvm.functions.Function1) new app.callbacks2.SwitchLambda(22, slothCoroutineScope));
        com.yandex.passport.sloth.data.SlothVariant variant = this.params.variant;
        D5.a_2.n(variant, "variant");
        SlothReporter slothReporter = this.reporter;
        Map t = java.util.Collections.singletonMap("variant", variant.toString());
        SlothReportDelegate slothReportDelegate = (SlothReportDelegate) slothReporter.delegate;
        slothReportDelegate.getClass();
        // Nothing is sent when reporting is off. The event name is the shared prefix plus the name
        // for event id 12, the same naming scheme SlothReporter.reportEvent uses.
        if (slothReportDelegate.isReportingEnabled()) {
            ((MetricaReporter) slothReportDelegate.reporter).report("sloth.reportWebAmEvent.".concat(SsoEnumMappings.eventName(12)), t);
        }
        Object object = this.initialUrlProvider.loadInitialUrl(variant, continuationImpl);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Any value that is not the suspend marker, including the loaded url itself, is replaced
        // by Unit, so start never returns the url.
        if (object != coroutineSingletons) {
            object = unit;
        }
        return object == coroutineSingletons ? object : unit;
    }

    @Override
    public final void close() {
        this.coroutineScope.close();
    }
}
