package com.yandex.passport.sloth;

import A8.K1_2;
import com.yandex.passport.sloth.command.CommandDispatcher;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.ui.SlothStateHolder;
import com.yandex.passport.sloth.url.CdnUrlMap;
import com.yandex.passport.sloth.url.InitialUrlProvider;
import com.yandex.passport.sloth.url.UrlCommandHandler;

import java.util.List;

/**
 * One factory serves two object graphs. Kind selects what get() builds, and the nine providers are
 * read by position, so what each slot holds depends on kind.
 */
public final class SlothCoordinatorProvider implements E8.d_2 {

    public final int kind;
    public final C9.a_2 paramsProvider;
    public final C9.a_2 commandInterpreterProvider;
    public final C9.a_2 eventSenderProvider;
    public final C9.a_2 urlProcessorProvider;
    public final C9.a_2 coroutineScopeProvider;
    public final C9.a_2 initialUrlProviderSource;
    public final C9.a_2 uiEventProcessorProvider;
    public final C9.a_2 bundleCacheProvider;
    public final C9.a_2 reporterProvider;

    public SlothCoordinatorProvider(C9.a_2 paramsProvider, C9.a_2 commandInterpreterProvider, C9.a_2 eventSenderProvider,
                                    C9.a_2 urlProcessorProvider, C9.a_2 coroutineScopeProvider, C9.a_2 initialUrlProviderSource,
                                    C9.a_2 uiEventProcessorProvider, C9.a_2 bundleCacheProvider, C9.a_2 reporterProvider, int kind) {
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

    /**
     * Builds a new object on every call from whatever the providers return now. Nothing is cached
     * in this class.
     */
    @Override
    public final Object get() {
        int i = this.kind;
        C9.a_2 provider = this.reporterProvider;
        C9.a_2 provider2 = this.bundleCacheProvider;
        C9.a_2 provider3 = this.uiEventProcessorProvider;
        C9.a_2 provider4 = this.initialUrlProviderSource;
        C9.a_2 provider5 = this.coroutineScopeProvider;
        C9.a_2 provider6 = this.urlProcessorProvider;
        C9.a_2 provider7 = this.eventSenderProvider;
        C9.a_2 provider8 = this.commandInterpreterProvider;
        C9.a_2 provider9 = this.paramsProvider;

        // Kind 0 builds the coordinator; any other kind builds the payment controller sharing this factory
        switch (i) {
            // Each slot is cast to the type the coordinator constructor expects in that position.
            // A provider in the wrong slot fails here with ClassCastException.
            case 0:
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
            // The same slots are read as other types here: the ui slot must yield a List and the
            // bundle-cache slot a Boolean.
            default:
                K1_2 billingAction = (K1_2) provider9.get();
                payment.O_2 paymentCallbacks = (payment.O_2) provider8.get();
                payment.N_2 paymentHandler = (payment.N_2) provider7.get();
                payment.L_2 paymentConfig = (payment.L_2) provider6.get();
                w7.b_2 googlePayWrapper = (w7.b_2) provider5.get();
                A8.q_2 billingServicea = (A8.q_2) provider4.get();
                List list = (List) provider3.get();
                // A null from this provider throws NullPointerException when unboxed.
                boolean booleanValue = ((Boolean) provider2.get()).booleanValue();
                R9.a_2 function0 = (R9.a_2) provider.get();
                return new u7.i_2(billingAction, paymentCallbacks, paymentHandler, paymentConfig, googlePayWrapper, billingServicea, list, booleanValue, function0);
        }
    }
}
