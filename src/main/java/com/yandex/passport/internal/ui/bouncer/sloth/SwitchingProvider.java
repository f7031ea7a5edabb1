/*
 * Acts as one Dagger factory class for many bindings: each instance is fixed to a switchId when
 * constructed, and every get() call reads both injected providers and builds a fresh object of the
 * type that id selects. The first provider supplies the first constructor argument and the second
 * provider the second, except for id 25, where the two values are passed on in swapped order. Ids
 * 10, 17 and 18 also wrap a use case in a retry object and set its delay and retry fields after
 * construction. Any id outside 0 to 25 falls to the default branch.
 */
package com.yandex.passport.internal.ui.bouncer.sloth;

import android.app.Activity;
import time.TimeUtil;
import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsReader;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.helper.LocaleContextHelper;
import com.yandex.passport.internal.network.backend.BackendParams;
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequest;
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequest;
import com.yandex.passport.internal.network.backend.requests.StatusRequest;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.common.ProgressLayout;
import com.yandex.passport.internal.ui.common.web.WebCaseUi;
import com.yandex.passport.internal.ui.lang.PassportLocaleProvider;
import com.yandex.passport.internal.ui.sloth.ActivityWishConsumer;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothSlab;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothDependencies;
import com.yandex.passport.internal.ui.sloth.menu.MenuStateRenderer;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuLayout;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardDependencies;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothLayoutController;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardViewModel;
import com.yandex.passport.internal.upgrader.RemoveAccountTask;
import com.yandex.passport.internal.usecase.BackendRequestUseCase;
import com.yandex.passport.internal.usecase.FindMasterAccountUseCase;
import com.yandex.passport.internal.usecase.CountrySuggestionUseCase;
import com.yandex.passport.internal.usecase.CurrentAccountAuthorizationUrlUseCase;
import com.yandex.passport.internal.usecase.DisableAutoLoginUseCase;
import com.yandex.passport.internal.usecase.DisablePhonishUseCase;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;
import com.yandex.passport.internal.usecase.GetChildrenUseCase;
import com.yandex.passport.internal.usecase.RegisterPhonishUseCase;
import com.yandex.passport.internal.usecase.RestoreProfileUrlUseCase;
import com.yandex.passport.internal.usecase.RestoreUrlUseCase;
import com.yandex.passport.internal.usecase.RetryPolicy;
import com.yandex.passport.internal.usecase.RetryUseCase;
import com.yandex.passport.internal.usecase.RetryingUseCase;
import com.yandex.passport.legacy.analytics.LegacyAnalyticsReporter;
import com.yandex.passport.sloth.EventSender;
import com.yandex.passport.sloth.SlothCoroutineScope;
import com.yandex.passport.sloth.SlothReporter;
import com.yandex.passport.sloth.SlothSession;
import com.yandex.passport.sloth.command.performers.CheckVersionPerformer;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.performers.ReportPerformer;
import com.yandex.passport.sloth.command.performers.ResultPerformer;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.ui.SlothUiFactory;
import com.yandex.passport.sloth.ui.SlothWebViewClient;
import com.yandex.passport.sloth.ui.dependencies.WishConsumer;
import com.yandex.passport.sloth.ui.string.SlothStringProvider;

/**
 * Implements Dagger's Factory contract, so the graph may call get() any number of times; nothing
 * is cached here, so each call yields a new instance.
 */
public final class SwitchingProvider implements dagger.internal.Factory {
    /**
     * Selects the branch in get(); it is final and set once, so one instance always builds the
     * same type.
     */
    public final int switchId;

    /**
     * The caller must pair the switchId with providers whose get() results match the casts in that
     * id's branch, or get() throws ClassCastException when first called rather than here.
     */
    public SwitchingProvider(javax.inject.Provider contextProvider, javax.inject.Provider dependencyProvider, int switchId) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    // Builds the binding selected by switchId from the two providers.
    @Override
    public final Object get() {
        // Each branch reads contextProvider before dependencyProvider, either through named locals
        // or through Java's left-to-right evaluation of constructor arguments.
        switch (this.switchId) {
            case 0:
                return new SlothWishConsumer((Activity) this.contextProvider.get(), (WishSource) this.dependencyProvider.get());
            case 1:
                return new ProgressLayout((Activity) this.contextProvider.get(), (ProgressProperties) this.dependencyProvider.get());
            case 2:
                return new WebCaseUi((Activity) this.contextProvider.get(), (ProgressProperties) this.dependencyProvider.get());
            case 3:
                // Id 3 casts to Context rather than Activity, so any Context the first provider
                // returns is accepted, unlike ids 0, 1, 2 and 7.
                return new PassportLocaleProvider((Context) this.contextProvider.get(), (LocaleContextHelper) this.dependencyProvider.get());
            case 4:
                // Ids 4 and 5 take the same two input types but build different objects, so
                // swapping these ids changes what is injected without any cast failing.
                return new SlothSlab((SlothDependenciesFactory) this.contextProvider.get(), (ActivityWishConsumer) this.dependencyProvider.get());
            case 5:
                return new SlothDependencies((SlothDependenciesFactory) this.contextProvider.get(), (ActivityWishConsumer) this.dependencyProvider.get());
            case 6:
                return new MenuStateRenderer((UserMenuLayout) this.contextProvider.get(), (SlothStringProvider) this.dependencyProvider.get());
            case 7:
                return new WebCardSlothLayoutController((Activity) this.contextProvider.get(), (WebCardDependencies) this.dependencyProvider.get());
            case 8:
                return new WebCardViewModel((GetAuthorizationUrlUseCase) this.contextProvider.get(), (UiLanguageProvider) this.dependencyProvider.get());
            case 9:
                return new RemoveAccountTask((AccountsUpdater) this.contextProvider.get(), (Clock) this.dependencyProvider.get());
            case 10:
                // Id 10 needs the dispatchers to be the DefaultCoroutineDispatchers
                // implementation, because computationDispatcher is read through a cast; any other
                // implementation throws ClassCastException here.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.contextProvider.get();
                RestoreUrlUseCase restoreUrlUseCase = (RestoreUrlUseCase) this.dependencyProvider.get();
                // The restore-URL use case is wrapped rather than returned, so this binding hands
                // out the RetryUseCase built around it.
                RetryUseCase retryUseCase = new RetryUseCase(((DefaultCoroutineDispatchers) coroutineDispatchers).computationDispatcher, restoreUrlUseCase);
                // The three retry fields are assigned after construction, so they override
                // whatever the constructor set; ids 17 and 18 assign the same three values.
                retryUseCase.delayMillis = TimeUtil.duration(0, 1, 0, 11);
                retryUseCase.maxDelayMillis = 1;
                retryUseCase.maxRetries = 30;
                return retryUseCase;
            case 11:
                return new CountrySuggestionUseCase((CoroutineDispatchers) this.contextProvider.get(), (CountrySuggestionRequest) this.dependencyProvider.get());
            case 12:
                return new DisablePhonishUseCase((CoroutineDispatchers) this.contextProvider.get(), (StatusRequest) this.dependencyProvider.get());
            case 13:
                return new DisableAutoLoginUseCase((CoroutineDispatchers) this.contextProvider.get(), (PreferenceStorage) this.dependencyProvider.get());
            case 14:
                return new FindMasterAccountUseCase((CoroutineDispatchers) this.contextProvider.get(), (AccountProvider) this.dependencyProvider.get());
            case 15:
                return new GetChildrenUseCase((CoroutineDispatchers) this.contextProvider.get(), (DatabaseHelper) this.dependencyProvider.get());
            case 16:
                return new RegisterPhonishUseCase((CoroutineDispatchers) this.contextProvider.get(), (RegisterPhonishRequest) this.dependencyProvider.get());
            case 17:
                // Id 17 follows id 10's pattern with RetryPolicy around the restore-profile use
                // case, and the same cast to DefaultCoroutineDispatchers applies.
                CoroutineDispatchers coroutineDispatchers2 = (CoroutineDispatchers) this.contextProvider.get();
                RestoreProfileUrlUseCase restoreProfileUrlUseCase = (RestoreProfileUrlUseCase) this.dependencyProvider.get();
                RetryPolicy retryPolicy = new RetryPolicy(((DefaultCoroutineDispatchers) coroutineDispatchers2).computationDispatcher, restoreProfileUrlUseCase);
                retryPolicy.delayMillis = TimeUtil.duration(0, 1, 0, 11);
                retryPolicy.maxDelayMillis = 1;
                retryPolicy.maxRetries = 30;
                return retryPolicy;
            case 18:
                // Id 18 follows the same pattern with RetryingUseCase around the current-account
                // authorization-URL use case; its three assignments match ids 10 and 17.
                CoroutineDispatchers coroutineDispatchers3 = (CoroutineDispatchers) this.contextProvider.get();
                CurrentAccountAuthorizationUrlUseCase currentAccountAuthorizationUrlUseCase = (CurrentAccountAuthorizationUrlUseCase) this.dependencyProvider.get();
                RetryingUseCase retryingUseCase = new RetryingUseCase(((DefaultCoroutineDispatchers) coroutineDispatchers3).computationDispatcher, currentAccountAuthorizationUrlUseCase);
                retryingUseCase.delayMillis = TimeUtil.duration(0, 1, 0, 11);
                retryingUseCase.maxDelayMillis = 1;
                retryingUseCase.maxRetries = 30;
                return retryingUseCase;
            case 19:
                return new BackendRequestUseCase((CoroutineDispatchers) this.contextProvider.get(), (BackendParams) this.dependencyProvider.get());
            case 20:
                return new LegacyAnalyticsReporter((AccountsReader) this.contextProvider.get(), (EventReporter) this.dependencyProvider.get());
            case 21:
                // Since get() never caches, each request for this binding receives a separate
                // SlothCoroutineScope.
                return new SlothCoroutineScope((CoroutineDispatchers) this.contextProvider.get(), (SlothReporter) this.dependencyProvider.get());
            case 22:
                return new ResultPerformer((EventSender) this.contextProvider.get(), (SlothDataRepository) this.dependencyProvider.get());
            case 23:
                return new CheckVersionPerformer((Context) this.contextProvider.get(), (EventSender) this.dependencyProvider.get());
            case 24:
                // The session the URL command handler finishes through: its sender and reporter.
                return new SlothSession((EventSender) this.contextProvider.get(), (SlothReporter) this.dependencyProvider.get());
            case 25:
                // Id 25 is the one branch whose order differs: the first provider yields the
                // reporter and the second the sender, and ReportPerformer receives them as
                // (sender, reporter), so swapping the providers in the graph fails at these casts.
                SlothReporter slothReporter = (SlothReporter) this.contextProvider.get();
                EventSender eventSender = (EventSender) this.dependencyProvider.get();
                return new ReportPerformer(eventSender, slothReporter);
            default:
                // Every switchId not matched above, including negative values, builds a
                // SlothWebViewClient, so an unintended id yields this type instead of an error.
                return new SlothWebViewClient((WishConsumer) this.contextProvider.get(), (SlothUiFactory) this.dependencyProvider.get());
        }
    }

    /**
     * Supplies the first constructor argument in every branch except 25; despite its name it
     * returns dispatchers, reporters, use cases and layouts as well as contexts.
     */
    public final javax.inject.Provider contextProvider;
    /**
     * Supplies the second constructor argument in every branch except 25; both providers are final
     * and set only by the constructor.
     */
    public final javax.inject.Provider dependencyProvider;
}
