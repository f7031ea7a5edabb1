/*
 * Stands in for thirty providers with one class. An instance holds two dependency providers and an
 * index, and get() switches on the index to decide which object to build from them. Indices 0 to 9
 * build request factories from a base URL provider and a URL dispatcher. Indices 10 to 13 build
 * clock, metrics and diary helpers from differing pairs, and 14 to 29 build reporters from an
 * event reporter and a report feature. The caller must pair each index with providers of the types
 * that case casts to.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.report.reporters.ResultReporter;
import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.UrlDispatcher;
import com.yandex.passport.internal.report.MetricaReporter;
import com.yandex.passport.internal.report.reporters.UrlReporter;
import com.yandex.passport.internal.report.reporters.AnnouncingReporter;
import com.yandex.passport.internal.report.reporters.ChallengeReporter;
import com.yandex.passport.internal.report.reporters.SimpleEventReporter;
import com.yandex.passport.internal.report.reporters.DeviceReporter;
import com.yandex.passport.internal.report.reporters.ErrorReporter;
import com.yandex.passport.internal.report.reporters.ExternalAnalyticsReporter;
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter;
import com.yandex.passport.internal.report.reporters.OptionReporter;
import com.yandex.passport.internal.report.reporters.PhonishReporter;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import com.yandex.passport.internal.report.reporters.SessionReporter;
import com.yandex.passport.internal.report.reporters.SwitchReporter;
import com.yandex.passport.internal.report.reporters.ToggleReporter;
import com.yandex.passport.internal.report.reporters.UidTrackReporter;
import com.yandex.passport.internal.report.reporters.UserEventReporter;
import com.yandex.passport.internal.report.CommonParamsProvider;
import io.appmetrica.analytics.IReporterYandex;
import com.yandex.passport.internal.network.BaseUrlProvider;
import javax.inject.Provider;

/**
 * A merged factory of the account SDK's component: the index picks the object get() builds from
 * the 2 provided dependencies. Each get() builds a new object; the component wraps the ones
 * it keeps in a scoped provider.
 */
public final class ReporterFactory2 implements dagger.internal.Factory {
    /**
     * Both providers are asked again on every get(); the cast in the chosen case decides what type
     * each of them must return.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    /**
     * The valid range is 0 to 29; any other value passes construction and only fails when get() is
     * called.
     */
    public final int index;

    public ReporterFactory2(Provider firstProvider, Provider secondProvider, int index) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        // The comment on each case names the slot the index serves, which need not match the class
        // built: index 14 fills the account delete reporter slot with a UrlReporter.
        switch (index) {
            case 0: // requestFactoryProvider3
                // Example: with index 0, firstProvider.get() and secondProvider.get() are each
                // called once, and a new RequestFactory, the push unsubscribe builder, is
                // returned.
                return new RequestFactory((BaseUrlProvider) firstProvider.get(), (UrlDispatcher) secondProvider.get());
            case 1: // requestFactoryProvider37
                // Builds the phonish registration factory of this package from the same two
                // providers as case 0.
                return new RegisterPhonishRequestFactory((BaseUrlProvider) firstProvider.get(), (UrlDispatcher) secondProvider.get());
            case 2: // requestFactoryProvider
                return new MasterTokenRevokeRequestFactory((BaseUrlProvider) firstProvider.get(), (UrlDispatcher) secondProvider.get());
            case 3: // requestFactoryProvider17
                return new TrackRequestRunner((BaseUrlProvider) firstProvider.get(), (UrlDispatcher) secondProvider.get());
            case 4: // requestFactoryProvider35
                return new TypedResponseParser((BaseUrlProvider) firstProvider.get(), (UrlDispatcher) secondProvider.get());
            case 5: // requestFactoryProvider38
                return new ClientTokenResultParser((BaseUrlProvider) firstProvider.get(), (UrlDispatcher) secondProvider.get());
            case 6: // requestFactoryProvider8
                return new SuggestedLanguageRequestFactory((BaseUrlProvider) firstProvider.get(), (UrlDispatcher) secondProvider.get());
            case 7: // requestFactoryProvider22
                return new UploadAvatarRequestFactory((BaseUrlProvider) firstProvider.get(), (UrlDispatcher) secondProvider.get());
            case 8: // requestFactoryProvider36
                return new ErrorListParser((BaseUrlProvider) firstProvider.get(), (UrlDispatcher) secondProvider.get());
            case 9: // requestFactoryProvider21
                // This class is named in full because it comes from the token subpackage rather
                // than this one.
                return new com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequestFactory((BaseUrlProvider) firstProvider.get(), (UrlDispatcher) secondProvider.get());
            case 10: // pushSubscriptionTimeDispatcherProvider
                // The clock comes from firstProvider and the flag repository from secondProvider;
                // swapping them fails here with a ClassCastException.
                return new PushSubscriptionTimeDispatcher((Clock) firstProvider.get(), (FlagRepository) secondProvider.get());
            case 11: // metricaReporterProvider
                // The common params provider must come first and the metrics reporter second.
                return new MetricaReporter((CommonParamsProvider) firstProvider.get(), (IReporterYandex) secondProvider.get());
            case 12: // diaryArgumentsRecorderProvider
                // A Clock comes first again, this time paired with the diary entity recorder.
                return new com.yandex.passport.internal.report.diary.ArgumentsRecorder((Clock) firstProvider.get(), (com.yandex.passport.internal.report.diary.EntityRecorder) secondProvider.get());
            case 13: // diaryUploadDaoWrapperProvider
                // Here the DAO comes first and the coroutine dispatchers second.
                return new com.yandex.passport.internal.report.diary.DiaryStorage((com.yandex.passport.internal.database.diary.DiaryDao) firstProvider.get(), (CoroutineDispatchers) secondProvider.get());
            case 14: // accountDeleteForeverReporterProvider
                // Every case from here to 29 takes the event reporter first and the report feature
                // second, and differs only in the reporter class it creates.
                return new UrlReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 15: // accountUpgradeReporterProvider
                return new FeatureGatedReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 16: // announcementReporterProvider
                return new AnnouncingReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 17: // authorizationReporterProvider
                return new UidTrackReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 18: // autoLoginReporterProvider
                return new ErrorReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 19: // backendReporterProvider
                // Index 19 fills the backend reporter slot; ResultReporter is also the reporter
                // type that the backend requests in this package take.
                return new ResultReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 20: // bindPhoneNumberReporterProvider
                return new OptionReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 21: // challengeReporterProvider
                return new ChallengeReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 22: // credentialManagerReporterProvider
                return new SimpleEventReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 23: // experimentReporterProvider
                return new ToggleReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 24: // getAuthorizationUrlReporterProvider
                return new ExternalAnalyticsReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 25: // linkAuthReporterProvider
                return new SwitchReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 26: // masterTokenRotationReporterProvider
                return new SessionReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 27: // phonishReporterProvider
                return new PhonishReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 28: // pushReporterProvider
                return new UserEventReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            case 29: // sendAuthToTrackReporterProvider
                return new DeviceReporter((EventReporter) firstProvider.get(), (ReportFeature) secondProvider.get());
            default:
                // Any index outside 0 to 29 ends here, and the bad index becomes the error's
                // message.
                throw new AssertionError(index);
        }
    }
}

