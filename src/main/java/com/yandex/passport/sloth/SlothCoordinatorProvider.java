/*
 * A Dagger factory shared by two object kinds and chosen by kind. Kind 0 builds a SlothCoordinator
 * from the nine providers. Any other value reads the same nine slots as the inputs of a u7.i_2 and
 * builds that instead. Each get call reads every provider once and constructs a new object, so the
 * factory itself caches nothing.
 */
package com.yandex.passport.sloth;

import A8.K1_2;
import com.yandex.passport.sloth.command.CommandDispatcher;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.ui.SlothStateHolder;
import com.yandex.passport.sloth.url.CdnUrlMap;
import com.yandex.passport.sloth.url.InitialUrlProvider;
import com.yandex.passport.sloth.url.UrlCommandHandler;

import java.util.List;

public final class SlothCoordinatorProvider implements dagger.internal.Factory {

    /**
     * Fixed per instance. It selects which of the two objects get builds, and with it the type
     * each provider slot must yield.
     */
    public final int kind;
    public final javax.inject.Provider paramsProvider;
    public final javax.inject.Provider commandInterpreterProvider;
    public final javax.inject.Provider eventSenderProvider;
    public final javax.inject.Provider urlProcessorProvider;
    public final javax.inject.Provider coroutineScopeProvider;
    public final javax.inject.Provider initialUrlProviderSource;
    public final javax.inject.Provider uiEventProcessorProvider;
    public final javax.inject.Provider bundleCacheProvider;
    public final javax.inject.Provider reporterProvider;

    public SlothCoordinatorProvider(javax.inject.Provider paramsProvider, javax.inject.Provider commandInterpreterProvider, javax.inject.Provider eventSenderProvider,
                                    javax.inject.Provider urlProcessorProvider, javax.inject.Provider coroutineScopeProvider, javax.inject.Provider initialUrlProviderSource,
                                    javax.inject.Provider uiEventProcessorProvider, javax.inject.Provider bundleCacheProvider, javax.inject.Provider reporterProvider, int kind) {
        this.kind = kind;
        this.paramsProvider = paramsProvider;
        this.commandInterpreterProvider = commandInterpreterProvider;
        this.eventSenderProvider = eventSenderProvider;
        this.urlProcessorProvider = urlProcessorProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.initialUrlProviderSource = initialUrlProviderSource;
        this.uiEventProcessorProvider = uiEventProcessorProvider;
        this.bundleCacheProvider = bundleCacheProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        // The fields are copied into locals in reverse field order. The field names follow the
        // coordinator's arguments and do not describe the slots for other kinds.
        javax.inject.Provider provider = this.reporterProvider;
        javax.inject.Provider provider2 = this.bundleCacheProvider;
        javax.inject.Provider provider3 = this.uiEventProcessorProvider;
        javax.inject.Provider provider4 = this.initialUrlProviderSource;
        javax.inject.Provider provider5 = this.coroutineScopeProvider;
        javax.inject.Provider provider6 = this.urlProcessorProvider;
        javax.inject.Provider provider7 = this.eventSenderProvider;
        javax.inject.Provider provider8 = this.commandInterpreterProvider;
        javax.inject.Provider provider9 = this.paramsProvider;

        // Kind 0 builds the coordinator; any other kind builds the payment controller sharing this factory
        switch (i) {
            case 0:
                // Providers are read in constructor-argument order, params first and reporter
                // last, with one get call each.
                SlothDataRepository slothDataRepository = (SlothDataRepository) provider9.get();
                CommandDispatcher commandDispatcher = (CommandDispatcher) provider8.get();
                EventSender eventSender = (EventSender) provider7.get();
                UrlCommandHandler urlCommandHandler = (UrlCommandHandler) provider6.get();
                SlothCoroutineScope slothCoroutineScope = (SlothCoroutineScope) provider5.get();
                InitialUrlProvider slothInitialUrlProviderImpl = (InitialUrlProvider) provider4.get();
                SlothStateHolder slothStateHolder = (SlothStateHolder) provider3.get();
                CdnUrlMap cdnUrlMap = (CdnUrlMap) provider2.get();
                SlothReporter slothReporter = (SlothReporter) provider.get();
                return new SlothCoordinator(slothDataRepository, commandDispatcher, eventSender, urlCommandHandler, slothCoroutineScope,
                        slothInitialUrlProviderImpl, slothStateHolder, cdnUrlMap, slothReporter);
            default:
                // For other kinds the slots change meaning: paramsProvider supplies the first
                // argument, commandInterpreterProvider the second, and so on to reporterProvider,
                // which must yield a Function0.
                K1_2 billingAction = (K1_2) provider9.get();
                payment.O_2 paymentCallbacks = (payment.O_2) provider8.get();
                payment.N_2 paymentHandler = (payment.N_2) provider7.get();
                payment.L_2 paymentConfig = (payment.L_2) provider6.get();
                w7.b_2 googlePayWrapper = (w7.b_2) provider5.get();
                A8.q_2 billingServicea = (A8.q_2) provider4.get();
                List list = (List) provider3.get();
                // Here bundleCacheProvider must yield a Boolean; a null from it throws
                // NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) provider2.get()).booleanValue();
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) provider.get();
                // Arguments are passed in slot order, with the List from uiEventProcessorProvider
                // as the seventh and the Boolean as the eighth.
                return new u7.i_2(billingAction, paymentCallbacks, paymentHandler, paymentConfig, googlePayWrapper, billingServicea, list, booleanValue, function0);
        }
    }
}
