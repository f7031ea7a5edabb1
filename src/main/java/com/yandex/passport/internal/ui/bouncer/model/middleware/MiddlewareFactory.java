/*
 * Builds one of twenty-seven dependency types behind a single Dagger factory class. The classId
 * fixed at construction picks a switch case in get, and each case reads all three providers in
 * first, second, third order, casts their values and passes them to one constructor. Every get
 * call builds a new instance and calls get on each of its three providers again. Some products
 * feed others here: MenuDependencies goes into UserMenuLayout, SlothContainerView into
 * SlothWebViewFactory, and that factory into WebViewComponents.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import android.app.Activity;

import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.config.ClearPreferencesUseCase;
import com.yandex.passport.internal.config.EnvironmentPreferences;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.AccountsUpdater2;
import com.yandex.passport.internal.credentials.MasterCredentialsProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.network.BaseUrlDispatcher;
import com.yandex.passport.internal.network.NetworkInterceptor;
import com.yandex.passport.internal.network.backend.requests.ExperimentsBackendRequest;
import com.yandex.passport.internal.network.backend.requests.TypedRequest;
import com.yandex.passport.internal.network.backend.requests.UsingMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.token.TokenRequest;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.report.reporters.AccountsReporter;
import com.yandex.passport.internal.report.reporters.OptionReporter;
import com.yandex.passport.internal.sloth.IsEulaUrlReference;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDependencies;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountWithBadgesItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutAccountItem;
import com.yandex.passport.internal.ui.bouncer.sloth.SlothUiSettings;
import com.yandex.passport.internal.ui.sloth.ActivityWishConsumer;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothViewModel;
import com.yandex.passport.internal.ui.sloth.menu.MenuDependencies;
import com.yandex.passport.internal.ui.sloth.menu.MenuFinishHandler;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuDependencyBundle;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuLayout;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardDependencies;
import com.yandex.passport.internal.upgrader.AccountUpgrader;
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase2;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.GetMasterTokenUseCase;
import com.yandex.passport.internal.usecase.LoadAccountsUseCase;
import com.yandex.passport.internal.usecase.MasterAccountFromMailishSocialUseCase;
import com.yandex.passport.internal.usecase.RestoreProfileUrlUseCase;
import com.yandex.passport.internal.usecase.SendSmsCodeUseCase;
import com.yandex.passport.internal.usecase.UpdateCredentialsUseCase;
import com.yandex.passport.sloth.EventSender;
import com.yandex.passport.sloth.SlothCoroutineScope;
import com.yandex.passport.sloth.SlothReporter;
import com.yandex.passport.sloth.UrlErrorHandler;
import com.yandex.passport.sloth.command.CommandDispatcher;
import com.yandex.passport.sloth.command.CommandParser;
import com.yandex.passport.sloth.command.CommandPerformers;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.ui.dependencies.SlothDependencyProvider;
import com.yandex.passport.sloth.ui.SlothContainerView;
import com.yandex.passport.sloth.ui.SlothStateHolder;
import com.yandex.passport.sloth.ui.SlothUiFactory;
import com.yandex.passport.sloth.ui.SlothWebViewClient;
import com.yandex.passport.sloth.ui.SlothWebViewFactory;
import com.yandex.passport.sloth.ui.string.SlothStringProvider;
import com.yandex.passport.sloth.ui.webview.WebViewComponents;
import com.yandex.passport.sloth.url.UrlDefaults;
import com.yandex.passport.sloth.url.UrlRouter;

public final class MiddlewareFactory implements dagger.internal.Factory {
    /**
     * Any value outside 0 to 25, negative ones included, reaches the default branch and builds a
     * UrlRouter.
     */
    public final int classId;
    /**
     * Always the first constructor argument of the product; the type its values must have depends
     * on classId.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    /**
     * Third argument of every product; no case reads fewer or more than three providers.
     */
    public final javax.inject.Provider thirdProvider;

    /**
     * classId comes last although it drives get; nothing here checks it, so a wrong id only shows
     * when get casts a provider value, or not at all where two cases take the same types.
     */
    public MiddlewareFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, int i) {
        this.classId = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * Example: with classId 16, get returns new LoadAccountsUseCase(first as CoroutineDispatchers,
     * second as AccountProvider, third as PassportProperties); with classId 26 it returns a
     * UrlRouter. A provider in the wrong slot throws ClassCastException here, not at construction.
     */
    @Override
    public final Object get() {
        // classId selects which dependency this shared factory builds
        switch (this.classId) {
            case 0:
                // Locals here and inline calls elsewhere behave the same, since Java evaluates
                // arguments left to right, so the first provider is always read before the second
                // and third.
                PassportProperties readPassportProperties = (PassportProperties) this.firstProvider.get();
                AccountProvider accountProvider = (AccountProvider) this.secondProvider.get();
                FlagRepository flagRepository = (FlagRepository) this.thirdProvider.get();
                // This ReloginActor is the type BouncerMiddlewareSet keeps as reloginActor.
                return new ReloginActor(readPassportProperties, accountProvider, flagRepository);
            case 1:
                PassportProperties readPassportProperties2 = (PassportProperties) this.firstProvider.get();
                // ReporterMiddlewareFactory is what BouncerMiddlewareChain stores under showLogin.
                return new ReporterMiddlewareFactory(readPassportProperties2, (FlagRepository) this.secondProvider.get(), (OptionReporter) this.thirdProvider.get());
            case 2:
                FlagRepository flagRepository2 = (FlagRepository) this.firstProvider.get();
                BaseUrlDispatcher baseUrlDispatcher = (BaseUrlDispatcher) this.secondProvider.get();
                PrimaryAccountProvider primaryAccountProvider = (PrimaryAccountProvider) this.thirdProvider.get();
                // UrlDispatchMiddleware is the type BouncerMiddlewareSet stores as verifyResult.
                return new UrlDispatchMiddleware(flagRepository2, baseUrlDispatcher, primaryAccountProvider);
            case 3:
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.firstProvider.get();
                RoundaboutAdapter roundaboutAdapter = (RoundaboutAdapter) this.secondProvider.get();
                AccountsReporter accountsReporter = (AccountsReporter) this.thirdProvider.get();
                return new RoundaboutDependencies(coroutineDispatchers, roundaboutAdapter, accountsReporter);
            case 4:
                // Cases 4 and 5 take the same three types, Activity, WishSource and
                // DeleteAccountDialog, so swapping their ids yields the other item class with no
                // cast error.
                return new AccountWithBadgesItem((Activity) this.firstProvider.get(), (WishSource) this.secondProvider.get(), (DeleteAccountDialog) this.thirdProvider.get());
            case 5:
                return new RoundaboutAccountItem((Activity) this.firstProvider.get(), (WishSource) this.secondProvider.get(), (DeleteAccountDialog) this.thirdProvider.get());
            case 6:
                ProgressProperties progressProperties = (ProgressProperties) this.firstProvider.get();
                SlothViewModel slothViewModel = (SlothViewModel) this.secondProvider.get();
                PassportProperties readPassportProperties3 = (PassportProperties) this.thirdProvider.get();
                // This SlothUiSettings, from the bouncer sloth package, is the one case 8 casts
                // its second provider to.
                return new SlothUiSettings(progressProperties, slothViewModel, readPassportProperties3);
            case 7:
                MenuDependencies menuDependencies = (MenuDependencies) this.firstProvider.get();
                Activity activity = (Activity) this.secondProvider.get();
                // UserMenuLayout takes the MenuDependencies that case 8 builds.
                return new UserMenuLayout(menuDependencies, activity, (SlothStringProvider) this.thirdProvider.get());
            case 8:
                return new MenuDependencies((UserMenuDependencyBundle) this.firstProvider.get(), (SlothUiSettings) this.secondProvider.get(), (MenuFinishHandler) this.thirdProvider.get());
            case 9:
                // Cases 9 and 24 take the SlothUiSettings from sloth.ui.dependencies, written out
                // in full because the imported name is the bouncer one built by case 6.
                return new WebCardDependencies((SlothDependenciesFactory) this.firstProvider.get(), (ActivityWishConsumer) this.secondProvider.get(), (com.yandex.passport.sloth.ui.dependencies.SlothUiSettings) this.thirdProvider.get());
            case 10:
                return new AccountUpgrader((AccountProvider) this.firstProvider.get(), (UsingMasterTokenRequest) this.secondProvider.get(), (ContextUtils) this.thirdProvider.get());
            case 11:
                // Cases 11 through 19 all read CoroutineDispatchers from the first provider; only
                // their second and third slots differ.
                CoroutineDispatchers coroutineDispatchers2 = (CoroutineDispatchers) this.firstProvider.get();
                FetchAndSaveMasterAccountUseCase fetchAndSaveMasterAccountUseCase = (FetchAndSaveMasterAccountUseCase) this.secondProvider.get();
                TokenRequest tokenRequest = (TokenRequest) this.thirdProvider.get();
                // Takes a FetchAndSaveMasterAccountUseCase, the product of case 14, in its second
                // slot.
                return new MasterAccountFromMailishSocialUseCase(coroutineDispatchers2, fetchAndSaveMasterAccountUseCase, tokenRequest);
            case 12:
                // Cases 12 and 14 read the same three types, so a mixed-up id builds
                // FetchAndSaveMasterAccountUseCase2 in place of FetchAndSaveMasterAccountUseCase,
                // or the reverse, with no cast failing.
                return new FetchAndSaveMasterAccountUseCase2((CoroutineDispatchers) this.firstProvider.get(), (FetchMasterAccountUseCase) this.secondProvider.get(), (AccountsSaver) this.thirdProvider.get());
            case 13:
                CoroutineDispatchers coroutineDispatchers3 = (CoroutineDispatchers) this.firstProvider.get();
                ClearPreferencesUseCase clearPreferencesUseCase = (ClearPreferencesUseCase) this.secondProvider.get();
                EnvironmentPreferences environmentPreferences = (EnvironmentPreferences) this.thirdProvider.get();
                return new CheckLocationIdUseCase(coroutineDispatchers3, clearPreferencesUseCase, environmentPreferences);
            case 14:
                return new FetchAndSaveMasterAccountUseCase((CoroutineDispatchers) this.firstProvider.get(), (FetchMasterAccountUseCase) this.secondProvider.get(), (AccountsSaver) this.thirdProvider.get());
            case 15:
                // GetMasterTokenUseCase is the only product here fed an ExperimentsBackendRequest.
                return new GetMasterTokenUseCase((CoroutineDispatchers) this.firstProvider.get(), (PassportProperties) this.secondProvider.get(), (ExperimentsBackendRequest) this.thirdProvider.get());
            case 16:
                return new LoadAccountsUseCase((CoroutineDispatchers) this.firstProvider.get(), (AccountProvider) this.secondProvider.get(), (PassportProperties) this.thirdProvider.get());
            case 17:
                return new RestoreProfileUrlUseCase((CoroutineDispatchers) this.firstProvider.get(), (NetworkInterceptor) this.secondProvider.get(), (AuthUrlProvider) this.thirdProvider.get());
            case 18:
                return new SendSmsCodeUseCase((CoroutineDispatchers) this.firstProvider.get(), (TypedRequest) this.secondProvider.get(), (ApplicationDetailsProvider) this.thirdProvider.get());
            case 19:
                return new UpdateCredentialsUseCase((CoroutineDispatchers) this.firstProvider.get(), (MasterCredentialsProvider) this.secondProvider.get(), (AccountsUpdater2) this.thirdProvider.get());
            case 20:
                // Cases 20 and 23 share SlothReporter and EventSender in the first two slots and
                // differ only in the third, SlothCoroutineScope versus SlothDataRepository.
                return new UrlErrorHandler((SlothReporter) this.firstProvider.get(), (EventSender) this.secondProvider.get(), (SlothCoroutineScope) this.thirdProvider.get());
            case 21:
                // CommandDispatcher reads its SlothReporter from the third provider, where cases
                // 20 and 23 read it from the first.
                return new CommandDispatcher((CommandParser) this.firstProvider.get(), (CommandPerformers) this.secondProvider.get(), (SlothReporter) this.thirdProvider.get());
            case 22:
                // SlothWebViewFactory takes the SlothContainerView that case 24 builds and is in
                // turn the first argument of WebViewComponents in case 25.
                return new SlothWebViewFactory((SlothContainerView) this.firstProvider.get(), (SlothStringProvider) this.secondProvider.get(), (SlothUiFactory) this.thirdProvider.get());
            case 23:
                return new SlothStateHolder((SlothReporter) this.firstProvider.get(), (EventSender) this.secondProvider.get(), (SlothDataRepository) this.thirdProvider.get());
            case 24:
                return new SlothContainerView((Activity) this.firstProvider.get(), (SlothStringProvider) this.secondProvider.get(), (com.yandex.passport.sloth.ui.dependencies.SlothUiSettings) this.thirdProvider.get());
            case 25:
                return new WebViewComponents((SlothWebViewFactory) this.firstProvider.get(), (SlothWebViewClient) this.secondProvider.get(), (SlothUiFactory) this.thirdProvider.get());
            default:
                // Catches every id not matched above, so a new case numbered 26 would take over
                // ids that now build a UrlRouter.
                return new UrlRouter((IsEulaUrlReference) this.firstProvider.get(), (UrlDefaults) this.secondProvider.get(), (SlothDependencyProvider) this.thirdProvider.get());
        }
    }
}
