/*
 * Builds one of thirty component objects on demand. The index given at construction picks the
 * class that get() instantiates, and the single provider supplies that class's one constructor
 * dependency. Each case calls firstProvider.get() afresh and casts the result to the type its
 * branch expects, so each factory must be paired with a provider of exactly that type. Index 26 is
 * the one case that needs no dependency. The static create method fixes the index at 19, and the
 * named alias only delegates to it.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.ui.bouncer.BouncerView;
import com.yandex.passport.internal.report.reporters.PlainReporter;
import com.yandex.passport.internal.ui.ActivityOrientationController;
import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.network.BaseUrlDispatcher;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.AppMetricaReporterWrapper;
import com.yandex.passport.internal.report.reporters.BadgesReporter;
import com.yandex.passport.internal.report.reporters.UriReporter;
import com.yandex.passport.internal.report.reporters.ReporterHolder;
import com.yandex.passport.internal.sloth.performers.SavedExperiments;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSender;
import com.yandex.passport.internal.sloth.AuthByCookieHandler;
import com.yandex.passport.internal.sloth.WebAmEulaSupport;
import com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerBridge;
import com.yandex.passport.internal.sloth.performers.CustomEulaStringsPerformer;
import com.yandex.passport.internal.sloth.performers.OtpPerformer;
import com.yandex.passport.internal.sloth.performers.PhoneRegionCodePerformer;
import com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsPerformer;
import com.yandex.passport.internal.sloth.performers.RequestSavedExperimentsPerformer;
import com.yandex.passport.internal.sloth.performers.SaveLoginCredentialsPerformer;
import com.yandex.passport.internal.sloth.performers.SignatureHashPerformer;
import com.yandex.passport.internal.sloth.performers.SmsCodePerformer;
import com.yandex.passport.internal.sloth.performers.XTokenClientIdPerformer;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuPerformer;
import com.yandex.passport.internal.network.SlothBaseUrlProviderImpl;
import com.yandex.passport.internal.report.reporters.BaseReporter;
import com.yandex.passport.internal.ui.account_upgrade.UpgradeViewModel;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ChallengeStartMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteAccountMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.GetClientTokenMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessEventMiddleware;
import com.yandex.passport.internal.upgrader.AccountUpgradeLaunchUseCase;
import com.yandex.passport.internal.usecase.GetClientTokenUseCase;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.error.ErrorDetailsLayout;
import com.yandex.passport.internal.ui.bouncer.error.ErrorMessageLayout;
import com.yandex.passport.internal.ui.bouncer.model.BouncerWishMapper;
import com.yandex.passport.internal.usecase.GetAccountUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.storage.datastore.DataStoreManagerImpl;
import javax.inject.Provider;

/**
 * A merged factory of the account SDK's component: the index picks the object get() builds from
 * the 1 provided dependencies. Each get() builds a new object; the component wraps the ones
 * it keeps in a scoped provider.
 */
public final class DiaryReporterFactory implements dagger.internal.Factory {
    /**
     * The one dependency source for every branch. It is queried on each get() call, so its own
     * scoping decides whether built objects share a dependency.
     */
    public final Provider firstProvider;
    /**
     * Selects the branch of get(). Valid values run from 0 to 29, and a wrong value is not caught
     * here but only on the first get().
     */
    public final int index;

    /**
     * Stores both values without checks, so neither a null provider nor an out-of-range index is
     * rejected at construction.
     */
    public DiaryReporterFactory(Provider firstProvider, int index) {
        this.firstProvider = firstProvider;
        this.index = index;
    }

    /** The activity's orientation controller. */
    public static DiaryReporterFactory create(Provider activityProvider) {
        // Index 19 selects the ActivityOrientationController branch. The provider passed in must
        // therefore yield an Activity, or get() throws a ClassCastException.
        return new DiaryReporterFactory(activityProvider, 19);
    }

    /** The activity's orientation controller, under the name the component calls. */
    public static DiaryReporterFactory activityOrientationController(Provider activityProvider) {
        // Delegates to create, so it gives the same index 19 and the same provider.
        return create(activityProvider);
    }

    /**
     * Returns Object because the built type depends on the index, so callers cast to the type
     * their index produces. Example: index 4 builds a UriReporter from an EventReporter.
     */
    @Override
    public Object get() {
        // The trailing comment on each case names the binding it serves. The constructed class and
        // the cast decide what the provider must supply.
        switch (index) {
            case 0: // diaryReporterProvider
                return new MethodErrorReporter((EventReporter) firstProvider.get());
            case 1: // badgesReporterProvider
                return new BadgesReporter((EventReporter) firstProvider.get());
            case 2: // configReporterProvider
                // Indexes 2 and 5 both build a PlainReporter from an EventReporter. Each call
                // returns a distinct instance.
                return new PlainReporter((EventReporter) firstProvider.get());
            case 3: // experimentHolderReporterProvider
                // Unlike the neighbouring reporter cases, this one expects an
                // AppMetricaReporterWrapper from the provider, not an EventReporter.
                return new ReporterHolder((AppMetricaReporterWrapper) firstProvider.get());
            case 4: // linkHandlingReporterProvider
                return new UriReporter((EventReporter) firstProvider.get());
            case 5: // webAuthNReporterProvider
                return new PlainReporter((EventReporter) firstProvider.get());
            case 6: // slothAuthDelegateImplProvider
                return new AuthByCookieHandler((AuthByCookieUseCase) firstProvider.get());
            case 7: // slothBaseUrlProviderImplProvider
                return new SlothBaseUrlProviderImpl((BaseUrlDispatcher) firstProvider.get());
            case 8: // debugOnlyGetSmsVerificationHashPerformerProvider
                // Indexes 8, 11 and 17 all take a Context, so providers of the same Context can
                // back factories that differ only by index.
                return new SignatureHashPerformer((Context) firstProvider.get());
            case 9: // getCustomEulaStringsCommandPerformerProvider
                return new CustomEulaStringsPerformer((WebAmEulaSupport) firstProvider.get());
            case 10: // getOtpCommandPerformerProvider
                // The dependency is an SmsCodePerformer, which reaches this branch through the
                // provider like any other argument.
                return new OtpPerformer((SmsCodePerformer) firstProvider.get());
            case 11: // getPhoneRegionCodeCommandPerformerProvider
                return new PhoneRegionCodePerformer((Context) firstProvider.get());
            case 12: // getXTokenClientIdCommandPerformerProvider
                return new XTokenClientIdPerformer((PassportProperties) firstProvider.get());
            case 13: // requestLoginCredentialsCommandPerformerProvider
                // Indexes 13 and 15 both take a CredentialManagerBridge. If the provider is
                // scoped, the request performer and the save performer see the same bridge.
                return new RequestLoginCredentialsPerformer((CredentialManagerBridge) firstProvider.get());
            case 14: // requestSavedExperimentsCommandPerformerProvider
                return new RequestSavedExperimentsPerformer((SavedExperiments) firstProvider.get());
            case 15: // saveLoginCredentialsCommandPerformerProvider
                return new SaveLoginCredentialsPerformer((CredentialManagerBridge) firstProvider.get());
            case 16: // finishWithItemCommandPerformerProvider
                return new UserMenuPerformer((UserMenuEventSender) firstProvider.get());
            case 17: // preferenceStorageProvider
                return new PreferenceStorage((Context) firstProvider.get());
            case 18: // dataStoreManagerImplProvider
                // The provider must yield the datastore preference type named in the cast; any
                // other object fails at this cast.
                return new DataStoreManagerImpl((androidx.datastore.preferences.core.PreferenceDataStore) firstProvider.get());
            case 19: // activityOrientationControllerProvider
                return new ActivityOrientationController((Activity) firstProvider.get());
            case 20: // accountUpgraderViewModelProvider
                return new UpgradeViewModel((AccountUpgradeLaunchUseCase) firstProvider.get());
            case 21: // bouncerActivityUiProvider
                return new BouncerView((BouncerActivity) firstProvider.get());
            case 22: // bouncerWishSourceProvider
                return new WishSource((LifecycleOwner) firstProvider.get());
            case 23: // errorSlabDetailsUiProvider
                // Indexes 19, 23 and 24 all take an Activity. Index 22 takes the more general
                // LifecycleOwner instead.
                return new ErrorDetailsLayout((Activity) firstProvider.get());
            case 24: // errorSlabMessageUiProvider
                return new ErrorMessageLayout((Activity) firstProvider.get());
            case 25: // bouncerWishMapperProvider
                // Indexes 25 and 29 both take a BaseReporter, so any BaseReporter subclass from
                // the provider is accepted.
                return new BouncerWishMapper((BaseReporter) firstProvider.get());
            case 26: // challengeStartMiddlewareProvider
                // The one branch that never touches firstProvider, so a factory at index 26 still
                // works even if the provider is null.
                return new ChallengeStartMiddleware();
            case 27: // deleteAccountActorProvider
                return new DeleteAccountMiddleware((GetAccountUseCase) firstProvider.get());
            case 28: // getClientTokenActorProvider
                return new GetClientTokenMiddleware((GetClientTokenUseCase) firstProvider.get());
            case 29: // processEventActorProvider
                return new ProcessEventMiddleware((BaseReporter) firstProvider.get());
            default:
                // An index outside 0 to 29 surfaces here as an AssertionError whose message is the
                // index. Example: index 30 throws an AssertionError with the message 30.
                throw new AssertionError(index);
        }
    }
}

