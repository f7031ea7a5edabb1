/*
 * Builds one of sixteen kinds of objects from four injected providers, with the branch picked by
 * the integer id fixed at construction. For most ids, get() pulls one value from each provider,
 * casts it to the matching constructor parameter type and returns a fresh instance; nothing is
 * cached here, so every call builds a new object. Id 2 is the exception: it passes the providers
 * themselves into a RoundaboutAdapter. Any id outside 0 to 14 falls through to the default branch
 * and builds an EngineFacade, so an unexpected id never throws. Each provider must supply the type
 * its position is cast to for that id, or get() fails with a ClassCastException.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.content.Context;

import com.yandex.passport.common.TimeProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.badges.BadgeFilter;
import com.yandex.passport.internal.badges.BadgesLoader;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.tokens.ClientTokenDropper;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.network.NetworkInterceptor;
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequest;
import com.yandex.passport.internal.network.backend.requests.TrackedBackend;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.TimeTracker;
import com.yandex.passport.internal.report.reporters.AccountsReporter;
import com.yandex.passport.internal.report.reporters.DeviceInfoReporter;
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter;
import com.yandex.passport.internal.report.reporters.LanguageReporter;
import com.yandex.passport.internal.report.reporters.TokenActionReporter;
import com.yandex.passport.internal.ui.ErrorMatchers;
import com.yandex.passport.internal.ui.bouncer.model.middleware.LoadAccountsMiddleware;
import com.yandex.passport.internal.ui.bouncer.roundabout.BadgedSlabFactory;
import com.yandex.passport.internal.ui.bouncer.roundabout.ItemTypeMatcher;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;
import app.chunks.ChunkSpec;
import com.yandex.passport.internal.ui.bouncer.sloth.SlothUiSettings;
import com.yandex.passport.internal.ui.challenge.delete.SlothSlabProvider;
import com.yandex.passport.internal.ui.sloth.ActivityWishConsumer;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothWebViewSettings;
import com.yandex.passport.internal.upgrader.AccountUpgradeLaunchUseCase;
import com.yandex.passport.internal.upgrader.AccountUpgrader;
import com.yandex.passport.internal.usecase.AccountSaveUseCase;
import com.yandex.passport.internal.usecase.CurrentAccountAuthorizationUrlUseCase;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;
import com.yandex.passport.internal.usecase.GetChildrenUseCase;
import com.yandex.passport.internal.usecase.GetDeviceInfoUseCase;
import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.LoadAccountsUseCase;
import com.yandex.passport.internal.usecase.LoginFlowUseCase;
import com.yandex.passport.internal.usecase.RestoreUrlUseCase;
import com.yandex.passport.internal.usecase.SwitchCurrentAccountUseCase;
import com.yandex.passport.internal.usecase.UpdateAccountUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByPasswordUseCase;
import com.yandex.passport.sloth.SlothReporter;
import com.yandex.passport.sloth.SlothUrlProvider;
import com.yandex.passport.sloth.command.performers.SlothRequestPerformer;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.internal.ui.sloth.SlothStringRepository;
import dagger.internal.Factory;
import engine.EngineConfig;
import engine.EngineCore;
import engine.EngineLogger;
import facade.EngineFacade;
import javax.inject.Provider;
import storage.StorageManager;
import kotlin.collections.CollectionsKt;
import app.util.CommonUtilsKt;

import java.util.List;

public final class BouncerModelProvider implements Factory {
    /**
     * Chooses the branch taken by get(). It cannot change after construction, so one instance
     * always builds the same kind of object.
     */
    public final int $id;
    /**
     * The four providers are used by position only, and their meaning depends on $id: for id 0
     * firstProvider must supply an AdditionalInfoSaver, but for id 1 it must supply a
     * LoadAccountsUseCase.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    /**
     * Nothing is checked here; for ids other than 2, a null provider only shows up as a
     * NullPointerException when get() reaches it.
     */
    public BouncerModelProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i) {
        this.$id = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override
    public final Object get() {
        switch ($id) {
            case 0:
                // Id 0 mixes an Android Context with reporting collaborators, so the third
                // provider must be bound to a Context for this id.
                return new BouncerReporter((AdditionalInfoSaver) firstProvider.get(), (TimeTracker) secondProvider.get(), (Context) thirdProvider.get(), (AccountsReporter) fourthProvider.get());
            case 1:
                return new LoadAccountsMiddleware((LoadAccountsUseCase) firstProvider.get(), (GetChildrenUseCase) secondProvider.get(), (BadgesLoader) thirdProvider.get(), (BadgeFilter) fourthProvider.get());
            case 2: {
                // Unlike the other ids, this branch never calls get() on its providers. The
                // providers themselves are wrapped, so nothing is obtained from them while the
                // adapter is built.
                CommonUtilsKt.checkParameterNotNull(firstProvider, "badgedAddNewSlabProvider");
                CommonUtilsKt.checkParameterNotNull(secondProvider, "badgedPhonishSlabProvider");
                CommonUtilsKt.checkParameterNotNull(thirdProvider, "badgedAccountSlabProvider");
                CommonUtilsKt.checkParameterNotNull(fourthProvider, "badgedChildInfoSlabProvider");
                // Each badged slab provider is paired with the matcher of the item type it serves.
                ChunkSpec[] slabProviders = new ChunkSpec[4];
                // The index given to each BadgedSlabFactory matches its array slot and the provider
                // order. Keep all three aligned when an item type is added or moved.
                slabProviders[0] = new ChunkSpec(new BadgedSlabFactory(firstProvider, 0), ItemTypeMatcher.firstTypeMatcher);
                slabProviders[1] = new ChunkSpec(new BadgedSlabFactory(secondProvider, 1), ItemTypeMatcher.secondTypeMatcher);
                slabProviders[2] = new ChunkSpec(new BadgedSlabFactory(thirdProvider, 2), ItemTypeMatcher.thirdTypeMatcher);
                slabProviders[3] = new ChunkSpec(new BadgedSlabFactory(fourthProvider, 3), ItemTypeMatcher.fourthTypeMatcher);
                // The list keeps array order, so the adapter sees the specs in index order 0 to 3.
                List list = CollectionsKt.listOf(slabProviders);
                return new RoundaboutAdapter(list);
            }
            case 3:
                return new SlothSlabProvider((SlothDependenciesFactory) firstProvider.get(), (SlothUiSettings) secondProvider.get(), (ActivityWishConsumer) thirdProvider.get(), (SlothWebViewSettings) fourthProvider.get());
            case 4:
                return new AccountUpgradeLaunchUseCase((CoroutineDispatchers) firstProvider.get(), (AccountUpgrader) secondProvider.get(), (AccountProvider) thirdProvider.get(), (FeatureGatedReporter) fourthProvider.get());
            case 5:
                return new RestoreUrlUseCase((CoroutineDispatchers) firstProvider.get(), (NetworkInterceptor) secondProvider.get(), (AuthUrlProvider) thirdProvider.get(), (ClientTokenDropper) fourthProvider.get());
            case 6:
                return new UpdateAccountUseCase((CoroutineDispatchers) firstProvider.get(), (AccountsUpdater) secondProvider.get(), (EventReporter) thirdProvider.get(), (DatabaseHelper) fourthProvider.get());
            case 7:
                return new GetDeviceInfoUseCase((Context) firstProvider.get(), (CoroutineDispatchers) secondProvider.get(), (TimeProvider) thirdProvider.get(), (DeviceInfoReporter) fourthProvider.get());
            case 8:
                return new AccountSaveUseCase((CoroutineDispatchers) firstProvider.get(), (AccountsSaver) secondProvider.get(), (DatabaseHelper) thirdProvider.get(), (TokenActionReporter) fourthProvider.get());
            case 9:
                return new SwitchCurrentAccountUseCase((CoroutineDispatchers) firstProvider.get(), (AccountProvider) secondProvider.get(), (PrimaryAccountProvider) thirdProvider.get(), (EventReporter) fourthProvider.get());
            case 10:
                // Id 10 needs a GetSuggestedLanguageUseCase, which is the type id 11 of this class
                // builds, so a provider created with id 11 can feed the third slot here.
                return new LoginFlowUseCase((LoginController) firstProvider.get(), (ErrorMatchers) secondProvider.get(), (GetSuggestedLanguageUseCase) thirdProvider.get(), (CoroutineDispatchers) fourthProvider.get());
            case 11:
                return new GetSuggestedLanguageUseCase((CoroutineDispatchers) firstProvider.get(), (UiLanguageProvider) secondProvider.get(), (SuggestedLanguageRequest) thirdProvider.get(), (LanguageReporter) fourthProvider.get());
            case 12:
                // Id 12 takes PrimaryAccountProvider in the second slot and the UI language
                // provider in the fourth; id 9 uses PrimaryAccountProvider in its third slot
                // instead, so the binding order differs between ids.
                return new CurrentAccountAuthorizationUrlUseCase((CoroutineDispatchers) firstProvider.get(), (PrimaryAccountProvider) secondProvider.get(), (GetAuthorizationUrlUseCase) thirdProvider.get(), (UiLanguageProvider) fourthProvider.get());
            case 13:
                // The second argument is the type that id 8 of this class builds, so an id 8
                // provider can supply it.
                return new AuthorizeByPasswordUseCase((CoroutineDispatchers) firstProvider.get(), (AccountSaveUseCase) secondProvider.get(), (TrackedBackend) thirdProvider.get(), (PassportProperties) fourthProvider.get());
            case 14:
                return new SlothRequestPerformer((SlothDataRepository) firstProvider.get(), (SlothStringRepository) secondProvider.get(), (SlothUrlProvider) thirdProvider.get(), (SlothReporter) fourthProvider.get());
            // Catches every id not listed above, including negative ones, so a mistyped id
            // silently builds an EngineFacade rather than failing.
            default:
                return new EngineFacade((EngineCore) firstProvider.get(), (EngineConfig) secondProvider.get(), (StorageManager) thirdProvider.get(), (EngineLogger) fourthProvider.get());
        }
    }
}
