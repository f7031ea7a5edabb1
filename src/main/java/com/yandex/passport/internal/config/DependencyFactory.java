/*
 * Builds one of thirty classes on demand for a Dagger dependency graph. The class is chosen by an
 * integer fixed at construction. Each instance holds five providers and that index; get() reads
 * the index, pulls values from the providers in slot order, casts each to the type the chosen case
 * expects and passes them to a new object's constructor. Many classes built here are also inputs
 * of other cases: the ExperimentsRequest made in case 5 is an input of case 2, and the
 * ClientTokenDropper made in case 1 is an input of case 28. Nothing is cached, so every get() call
 * builds a new object.
 */
package com.yandex.passport.internal.config;

import com.yandex.passport.internal.report.reporters.PlainReporter;
import com.yandex.passport.internal.network.backend.requests.RequestFactory2;
import com.yandex.passport.internal.network.backend.requests.FactoryBackendRequest2;
import com.yandex.passport.internal.network.backend.requests.UploadAvatarRequest;
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequestFactory;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenForwardByTrackRequest;
import com.yandex.passport.internal.network.backend.requests.token.ForwardByTrackRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetTrackFromMagicRequestFactory;
import com.yandex.passport.internal.network.backend.requests.GetTrackFromMagicRequest;
import android.content.Context;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.experiments.ExperimentsFetcher;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.flags.experiments.ExperimentsRepository;
import com.yandex.passport.internal.network.backend.requests.ServerTimeTransformer;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest;
import com.yandex.passport.internal.network.backend.requests.CredentialsResultParser;
import com.yandex.passport.internal.network.backend.requests.AccountInfoRequest;
import com.yandex.passport.internal.network.backend.requests.CookieTransformer;
import com.yandex.passport.internal.network.backend.requests.CookieRequest;
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequest;
import com.yandex.passport.internal.network.backend.requests.AccountInfoFetchRequest;
import com.yandex.passport.internal.network.backend.requests.BadgesRequestFactory;
import com.yandex.passport.internal.network.backend.requests.ResponseParser;
import com.yandex.passport.internal.network.backend.requests.ResultResponseParser;
import com.yandex.passport.internal.network.backend.requests.ErrorListParser;
import com.yandex.passport.internal.network.backend.requests.ErrorListSource;
import com.yandex.passport.internal.network.backend.requests.BadgesRequest;
import com.yandex.passport.internal.network.backend.requests.ErrorListRequest;
import com.yandex.passport.internal.network.backend.requests.MasterTokenRevokeRequest;
import com.yandex.passport.internal.network.backend.requests.BackendsResultConverter;
import com.yandex.passport.internal.network.backend.requests.TrackRequestRunner;
import com.yandex.passport.internal.network.backend.requests.TrackRequest;
import com.yandex.passport.internal.network.backend.requests.TypedResponseParser;
import com.yandex.passport.internal.network.backend.requests.EntityResultParser;
import com.yandex.passport.internal.network.backend.requests.TypedRequestSource;
import com.yandex.passport.internal.network.backend.requests.ResultTransformer;
import com.yandex.passport.internal.network.backend.requests.TypedRequest;
import com.yandex.passport.internal.network.backend.requests.EntityRequest;
import com.yandex.passport.internal.network.backend.requests.ClientTokenResultParser;
import com.yandex.passport.internal.network.backend.requests.token.TrackIdResultParser;
import com.yandex.passport.internal.network.backend.requests.token.TrackIdSource;
import com.yandex.passport.internal.network.backend.requests.token.TrackIdRequest;
import com.yandex.passport.internal.network.backend.requests.token.ForwardTokenResultTransformer;
import com.yandex.passport.internal.network.backend.requests.UsingMasterTokenRequest;
import com.yandex.passport.internal.network.backend.requests.ErrorListResultHandler;
import com.yandex.passport.internal.network.backend.requests.ClientTokenRequest;
import com.yandex.passport.internal.network.backend.requests.ReportingRequest;
import com.yandex.passport.internal.network.backend.requests.ServerTimeSource;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushSubscriptionStarter;
import com.yandex.passport.internal.push.PushSubscriptionEnqueuer;
import com.yandex.passport.internal.report.diary.MethodErrorReporter;
import com.yandex.passport.internal.report.diary.DiaryUploader;
import com.yandex.passport.internal.report.reporters.DeviceReporter;
import com.yandex.passport.internal.report.reporters.ToggleReporter;
import com.yandex.passport.internal.ui.bouncer.model.BouncerWishMapper;
import com.yandex.passport.internal.usecase.RevokeMasterTokenUseCase;
import com.yandex.passport.internal.usecase.ScopeUrlUseCase;
import com.yandex.passport.internal.usecase.SwitchCurrentAccountUseCase;
import com.yandex.passport.internal.usecase.RetryPolicy;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;
import com.yandex.passport.internal.usecase.MasterTokenCleanupUseCase;
import com.yandex.passport.internal.usecase.RetryingUseCase;
import com.yandex.passport.internal.usecase.BackendRequestUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's raw Factory, so get() returns Object and every provider value is cast inside
 * get(). A provider wired to the wrong slot therefore fails with a ClassCastException only when
 * get() runs, not when the factory is constructed.
 */
public final class DependencyFactory implements Factory {
    /**
     * Values 0 to 28 select a named case. Any other value, including negatives or anything above
     * 28, falls through to the default branch and builds an UpdateAvatarUseCase rather than
     * failing, so a wrong index is not reported here.
     */
    public final int caseIndex;
    /**
     * The five slots have no fixed meaning. Each case gives each position its own type, so the
     * first slot holds a Context in case 18 and CoroutineDispatchers in case 4. Whoever creates
     * the factory must pass providers in the order the selected case reads them.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    /**
     * The fifth slot is where most request cases put their request-specific parser, source or
     * request factory, after the three shared slots. A few cases use it for other roles:
     * dispatchers in case 19 and a reporter in case 22.
     */
    public final Provider fifthProvider;

    /**
     * Stores the providers and the index without checking them. A null provider is only noticed
     * when a case calls get() on it, which throws NullPointerException at that moment. The index
     * is the last parameter, but it decides which order the first five must follow.
     */
    public DependencyFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Each call runs the selected case from scratch. Every case calls get() on its providers in
     * slot order from first to fifth, casts each result and invokes the constructor once. If a
     * provider's get() throws, no object is built and the exception leaves this method.
     */
    @Override
    public final Object get() {
        // Copies the final fields into locals. The fields are assigned only in the constructor, so
        // the locals hold the same values and the switch behaves as if it read the fields
        // directly.
        int caseIndex = this.caseIndex;
        Provider fifthProvider = this.fifthProvider;
        Provider fourthProvider = this.fourthProvider;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        // Each case ends in a return, so no case falls into the next. Any index without a matching
        // label reaches the default branch at the end.
        switch (caseIndex) {
            // Example: a factory built with index 0 and providers for dispatchers, preferences, a
            // backend request, a reporter and properties returns a new ClearPreferencesUseCase
            // holding those five values in that order.
            case 0:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    EnvironmentPreferences preferences = (EnvironmentPreferences) secondProvider.get();
                    // The FactoryBackendRequest2 taken here is the class case 9 builds from a
                    // BackendsResultConverter and a RequestFactory2, so this use case sits one
                    // level above that request type.
                    FactoryBackendRequest2 factoryRequest = (FactoryBackendRequest2) thirdProvider.get();
                    PlainReporter configReporter = (PlainReporter) fourthProvider.get();
                    PassportProperties properties = (PassportProperties) fifthProvider.get();
                    return new ClearPreferencesUseCase(dispatchers, preferences, factoryRequest, configReporter, properties);
                }
            // Takes both the current and the legacy database helper in the first two slots. Its
            // fourth slot is a PushSubscriptionStarter, the class case 18 builds, and the
            // ClientTokenDropper made here is in turn the fifth-slot input of case 28.
            case 1:
                {
                    com.yandex.passport.internal.database.DatabaseHelper databaseHelper = (com.yandex.passport.internal.database.DatabaseHelper) firstProvider.get();
                    com.yandex.passport.internal.database.LegacyDatabaseHelper legacyDatabaseHelper = (com.yandex.passport.internal.database.LegacyDatabaseHelper) secondProvider.get();
                    EventReporter eventReporter = (EventReporter) thirdProvider.get();
                    // The PushSubscriptionStarter needs a Context, PassportProperties,
                    // PermissionManager, FlagRepository and PushSubscriptionEnqueuer in case 18.
                    // Anything that supplies this slot must therefore be able to provide those as
                    // well.
                    PushSubscriptionStarter pushSubscriptionStarter = (PushSubscriptionStarter) fourthProvider.get();
                    AccountProvider accountProvider = (AccountProvider) fifthProvider.get();
                    return new com.yandex.passport.internal.core.tokens.ClientTokenDropper(databaseHelper, legacyDatabaseHelper, eventReporter, pushSubscriptionStarter, accountProvider);
                }
            // ExperimentsFetcher takes an ExperimentsRequest in its first slot. That is the class
            // case 5 builds, so case 5's inputs (dispatchers, network call use case, result
            // reporter, server time transformer and source) sit underneath this fetcher.
            case 2:
                {
                    ExperimentsRequest experimentsRequest = (ExperimentsRequest) firstProvider.get();
                    ExperimentsHolder experimentsHolder = (ExperimentsHolder) secondProvider.get();
                    ExperimentsRepository experimentsProvider = (ExperimentsRepository) thirdProvider.get();
                    ToggleReporter toggleReporter = (ToggleReporter) fourthProvider.get();
                    // IdentifiersProvider comes from the common analytics package rather than an
                    // internal one, and it is the only value of that type read anywhere in this
                    // switch.
                    com.yandex.passport.common.analytics.IdentifiersProvider identifiersProvider = (com.yandex.passport.common.analytics.IdentifiersProvider) fifthProvider.get();
                    return new ExperimentsFetcher(experimentsRequest, experimentsHolder, experimentsProvider, toggleReporter, identifiersProvider);
                }
            // BackendHelper's third argument is a TrackRequest, the class case 12 builds. Here
            // AccountProvider is read from the second slot, while case 1 and the default branch
            // read it from other positions, so the slot for the same type is not shared between
            // cases.
            case 3:
                {
                    ClientsByEnvironment clientsByEnvironment = (ClientsByEnvironment) firstProvider.get();
                    AccountProvider accountProvider = (AccountProvider) secondProvider.get();
                    TrackRequest backendRequest = (TrackRequest) thirdProvider.get();
                    ReportingRequest reportingRequest = (ReportingRequest) fourthProvider.get();
                    DeviceReporter deviceReporter = (DeviceReporter) fifthProvider.get();
                    return new com.yandex.passport.internal.helper.BackendHelper(clientsByEnvironment, accountProvider, backendRequest, reportingRequest, deviceReporter);
                }
            // Cases 4 through 17 share one shape. The first three slots always hold
            // CoroutineDispatchers, NetworkCallUseCase and ResultReporter in that order, and only
            // the later slots differ by request type. A new request case of this kind has to keep
            // that prefix so its wiring matches.
            case 4:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    AccountInfoRequest accountInfoRequest = (AccountInfoRequest) fourthProvider.get();
                    // This case and case 12 take a BackendRequestUseCase in the fifth slot. The
                    // other request cases put a parser, source or request factory there.
                    BackendRequestUseCase backendRequestUseCase = (BackendRequestUseCase) fifthProvider.get();
                    return new AccountInfoFetchRequest(dispatchers, networkCallUseCase, resultReporter, accountInfoRequest, backendRequestUseCase);
                }
            // The ExperimentsRequest built here is the first-slot input of case 2's
            // ExperimentsFetcher. Its fourth and fifth slots hold a transformer and then a source,
            // the reverse of the source-then-parser order in cases 13, 15 and 16.
            case 5:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    ServerTimeTransformer serverTimeTransformer = (ServerTimeTransformer) fourthProvider.get();
                    ServerTimeSource serverTimeSource = (ServerTimeSource) fifthProvider.get();
                    return new ExperimentsRequest(dispatchers, networkCallUseCase, resultReporter, serverTimeTransformer, serverTimeSource);
                }
            case 6:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    // The request parses the config itself (ResultResponseParser), so the fourth
                    // slot's transformer is not read; the fifth holds the request factory.
                    BadgesRequestFactory badgesRequestFactory = (BadgesRequestFactory) fifthProvider.get();
                    // BadgesRequest's constructor takes four arguments, one fewer than the
                    // five-argument request cases around it. Cases 10 and 11 share that
                    // four-argument form.
                    return new BadgesRequest(dispatchers, networkCallUseCase, resultReporter, badgesRequestFactory);
                }
            case 7:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    ResultTransformer resultTransformer = (ResultTransformer) fourthProvider.get();
                    EntityResultParser entityResultParser = (EntityResultParser) fifthProvider.get();
                    // EntityRequest pairs a ResultTransformer from the fourth slot with an
                    // EntityResultParser from the fifth. The constructor receives them in that
                    // same order.
                    return new EntityRequest(dispatchers, networkCallUseCase, resultReporter, resultTransformer, entityResultParser);
                }
            case 8:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    CookieTransformer cookieTransformer = (CookieTransformer) fourthProvider.get();
                    CredentialsResultParser credentialsResultParser = (CredentialsResultParser) fifthProvider.get();
                    // CookieRequest gets a CookieTransformer fourth and a CredentialsResultParser
                    // fifth. Swapping the providers for these two slots would fail at the casts
                    // rather than produce a mis-wired request.
                    return new CookieRequest(dispatchers, networkCallUseCase, resultReporter, cookieTransformer, credentialsResultParser);
                }
            case 9:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    BackendsResultConverter backendsResultConverter = (BackendsResultConverter) fourthProvider.get();
                    RequestFactory2 requestFactory = (RequestFactory2) fifthProvider.get();
                    // The FactoryBackendRequest2 built here is the type case 0 reads from its
                    // third slot. Its own request-specific inputs are a BackendsResultConverter
                    // and a RequestFactory2.
                    return new FactoryBackendRequest2(dispatchers, networkCallUseCase, resultReporter, backendsResultConverter, requestFactory);
                }
            case 10:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    // The fourth slot's response descriptor is not read: the request parses its own.
                    GetTrackFromMagicRequestFactory getTrackFromMagicRequestFactory = (GetTrackFromMagicRequestFactory) fifthProvider.get();
                    // Like case 6, only the first three shared slots and the fifth slot reach the
                    // constructor. The fifth supplies the factory that builds this request's
                    // calls.
                    return new GetTrackFromMagicRequest(dispatchers, networkCallUseCase, resultReporter, getTrackFromMagicRequestFactory);
                }
            case 11:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    // The fourth slot's response parser is not read: the request parses its own.
                    RegisterPhonishRequestFactory registerPhonishRequestFactory = (RegisterPhonishRequestFactory) fifthProvider.get();
                    // Shares the four-argument form of cases 6 and 10, with its request factory in
                    // the fifth slot.
                    return new RegisterPhonishRequest(dispatchers, networkCallUseCase, resultReporter, registerPhonishRequestFactory);
                }
            case 12:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    TrackRequestRunner trackRequestRunner = (TrackRequestRunner) fourthProvider.get();
                    BackendRequestUseCase backendRequestUseCase = (BackendRequestUseCase) fifthProvider.get();
                    // The TrackRequest built here is the type case 3 passes into BackendHelper
                    // from its third slot. It takes a TrackRequestRunner fourth and a
                    // BackendRequestUseCase fifth.
                    return new TrackRequest(dispatchers, networkCallUseCase, resultReporter, trackRequestRunner, backendRequestUseCase);
                }
            case 13:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    TypedRequestSource typedRequestSource = (TypedRequestSource) fourthProvider.get();
                    TypedResponseParser typedResponseParser = (TypedResponseParser) fifthProvider.get();
                    // TypedRequest takes its request source in the fourth slot and its parser in
                    // the fifth. Cases 15 and 16 use the same source-then-parser order.
                    return new TypedRequest(dispatchers, networkCallUseCase, resultReporter, typedRequestSource, typedResponseParser);
                }
            case 14:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    ErrorListResultHandler errorListResultHandler = (ErrorListResultHandler) fourthProvider.get();
                    ClientTokenResultParser clientTokenResultParser = (ClientTokenResultParser) fifthProvider.get();
                    // ClientTokenRequest places an ErrorListResultHandler before its
                    // ClientTokenResultParser. The handler and the parser occupy the two
                    // request-specific slots.
                    return new ClientTokenRequest(dispatchers, networkCallUseCase, resultReporter, errorListResultHandler, clientTokenResultParser);
                }
            case 15:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    ErrorListSource errorListSource = (ErrorListSource) fourthProvider.get();
                    ErrorListParser errorListParser = (ErrorListParser) fifthProvider.get();
                    // ErrorListRequest follows the same source-then-parser layout as case 13, with
                    // ErrorListSource fourth and ErrorListParser fifth.
                    return new ErrorListRequest(dispatchers, networkCallUseCase, resultReporter, errorListSource, errorListParser);
                }
            case 16:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    TrackIdSource trackIdSource = (TrackIdSource) fourthProvider.get();
                    TrackIdResultParser trackIdResultParser = (TrackIdResultParser) fifthProvider.get();
                    // TrackIdRequest comes from the token package but keeps the shared three-slot
                    // prefix of the other request cases.
                    return new TrackIdRequest(dispatchers, networkCallUseCase, resultReporter, trackIdSource, trackIdResultParser);
                }
            case 17:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    NetworkCallUseCase networkCallUseCase = (NetworkCallUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.ResultReporter resultReporter = (com.yandex.passport.internal.report.reporters.ResultReporter) thirdProvider.get();
                    ForwardTokenResultTransformer forwardTokenResultTransformer = (ForwardTokenResultTransformer) fourthProvider.get();
                    ForwardByTrackRequestFactory forwardByTrackRequestFactory = (ForwardByTrackRequestFactory) fifthProvider.get();
                    // Takes a ForwardTokenResultTransformer fourth and a
                    // ForwardByTrackRequestFactory fifth. It is the last case with the
                    // dispatchers, network call and result reporter prefix.
                    return new GetMasterTokenForwardByTrackRequest(dispatchers, networkCallUseCase, resultReporter, forwardTokenResultTransformer, forwardByTrackRequestFactory);
                }
            // Builds the PushSubscriptionStarter class that case 1 reads from its fourth slot.
            // Only this case and the default branch read a Context from the first slot.
            case 18:
                {
                    Context context = (Context) firstProvider.get();
                    PassportProperties passportProperties = (PassportProperties) secondProvider.get();
                    com.yandex.passport.common.permission.PermissionManager permissionManager = (com.yandex.passport.common.permission.PermissionManager) thirdProvider.get();
                    com.yandex.passport.internal.flags.FlagRepository flagRepository = (com.yandex.passport.internal.flags.FlagRepository) fourthProvider.get();
                    PushSubscriptionEnqueuer subscriptionEnqueuer = (PushSubscriptionEnqueuer) fifthProvider.get();
                    return new PushSubscriptionStarter(context, passportProperties, permissionManager, flagRepository, subscriptionEnqueuer);
                }
            // Here CoroutineDispatchers sits in the fifth slot. Case 20 and most other cases with
            // dispatchers put it first, and the default branch puts it second. Slot order follows
            // each constructor's parameter order, so dispatchers must be wired per case.
            case 19:
                {
                    com.yandex.passport.internal.flags.FlagRepository flagRepository = (com.yandex.passport.internal.flags.FlagRepository) firstProvider.get();
                    com.yandex.passport.common.Clock clock = (com.yandex.passport.common.Clock) secondProvider.get();
                    com.yandex.passport.internal.report.diary.EntityRecorder entityRecorder = (com.yandex.passport.internal.report.diary.EntityRecorder) thirdProvider.get();
                    com.yandex.passport.internal.report.diary.ArgumentsRecorder argumentsRecorder = (com.yandex.passport.internal.report.diary.ArgumentsRecorder) fourthProvider.get();
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) fifthProvider.get();
                    return new com.yandex.passport.internal.report.diary.DiaryRecorder(flagRepository, clock, entityRecorder, argumentsRecorder, dispatchers);
                }
            // DiaryUploader and case 19's DiaryRecorder both read a FlagRepository and a Clock,
            // but from different positions. They are the first and second slots in case 19 and the
            // second and fourth slots here.
            case 20:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    com.yandex.passport.internal.flags.FlagRepository flagRepository = (com.yandex.passport.internal.flags.FlagRepository) secondProvider.get();
                    com.yandex.passport.internal.report.diary.DiaryStorage diaryStorage = (com.yandex.passport.internal.report.diary.DiaryStorage) thirdProvider.get();
                    com.yandex.passport.common.Clock clock = (com.yandex.passport.common.Clock) fourthProvider.get();
                    MethodErrorReporter methodErrorReporter = (MethodErrorReporter) fifthProvider.get();
                    return new DiaryUploader(dispatchers, flagRepository, diaryStorage, clock, methodErrorReporter);
                }
            // UseCaseDependencies receives five use-case objects and no dispatchers. Its fourth
            // slot holds a ScopeUrlUseCase, the class case 28 builds.
            case 21:
                {
                    GetAuthorizationUrlUseCase getAuthorizationUrlUseCase = (GetAuthorizationUrlUseCase) firstProvider.get();
                    com.yandex.passport.internal.usecase.RetryUseCase retryUseCase = (com.yandex.passport.internal.usecase.RetryUseCase) secondProvider.get();
                    RetryPolicy retryPolicy = (RetryPolicy) thirdProvider.get();
                    ScopeUrlUseCase scopeUrlUseCase = (ScopeUrlUseCase) fourthProvider.get();
                    RetryingUseCase retryingUseCase = (RetryingUseCase) fifthProvider.get();
                    return new com.yandex.passport.internal.sloth.UseCaseDependencies(getAuthorizationUrlUseCase, retryUseCase, retryPolicy, scopeUrlUseCase, retryingUseCase);
                }
            // The only case that builds extra objects itself. It creates the store's initial state
            // on every call, so each BouncerViewModel starts from its own fresh state and none is
            // shared between stores.
            case 22:
                {
                    com.yandex.passport.internal.ui.bouncer.model.BouncerReducer reducer = (com.yandex.passport.internal.ui.bouncer.model.BouncerReducer) firstProvider.get();
                    com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareSet actors = (com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareSet) secondProvider.get();
                    com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareChain middlewares = (com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareChain) thirdProvider.get();
                    BouncerWishMapper wishMapper = (BouncerWishMapper) fourthProvider.get();
                    com.yandex.passport.internal.ui.bouncer.model.BouncerReporter events = (com.yandex.passport.internal.ui.bouncer.model.BouncerReporter) fifthProvider.get();
                    // The five checks run in slot-name order (reducer, actors, middlewares,
                    // wishMapper, events) before any object is created. Each check passes the
                    // parameter's name, so whatever the helper reports can be traced to a slot. No
                    // other case calls this helper.
                    CommonUtilsKt.checkParameterNotNull(reducer, "reducer");
                    CommonUtilsKt.checkParameterNotNull(actors, "actors");
                    CommonUtilsKt.checkParameterNotNull(middlewares, "middlewares");
                    CommonUtilsKt.checkParameterNotNull(wishMapper, "wishMapper");
                    CommonUtilsKt.checkParameterNotNull(events, "events");
                    // The initial state takes the defaults of every field.
                    com.yandex.passport.internal.ui.bouncer.model.BouncerState state = new com.yandex.passport.internal.ui.bouncer.model.BouncerState();
                    // Reading events.eventChannel dereferences the reporter. The value read at
                    // this moment is passed beside the reporter itself, so the view model receives
                    // both.
                    kotlinx.coroutines.flow.MutableSharedFlow eventChannel = events.eventChannel;
                    // The constructor's argument order differs from the slot order. It takes the
                    // new state, then wishMapper (fourth slot), actors (second), middlewares
                    // (third), reducer (first), the channel and finally events (fifth).
                    return new com.yandex.passport.internal.ui.bouncer.model.BouncerViewModel(state, wishMapper, actors, middlewares, reducer, eventChannel, events);
                }
            case 23:
                {
                    // Takes a Uid straight from the first slot. The controller is therefore bound
                    // to whichever Uid that provider yields when this get() runs.
                    Uid uid = (Uid) firstProvider.get();
                    com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentViewModel viewModel = (com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentViewModel) secondProvider.get();
                    com.yandex.passport.internal.ui.challenge.ChallengeHelper challengeHelper = (com.yandex.passport.internal.ui.challenge.ChallengeHelper) thirdProvider.get();
                    SwitchCurrentAccountUseCase switchCurrentAccountUseCase = (SwitchCurrentAccountUseCase) fourthProvider.get();
                    com.yandex.passport.internal.account.PrimaryAccountProvider primaryAccountProvider = (com.yandex.passport.internal.account.PrimaryAccountProvider) fifthProvider.get();
                    return new com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentController(uid, viewModel, challengeHelper, switchCurrentAccountUseCase, primaryAccountProvider);
                }
            case 24:
                {
                    // Case 24 and case 28 both read GetAuthorizationUrlUseCase, UiLanguageProvider
                    // and BaseUrlDispatcher, but from different slots. Here they come first,
                    // fourth and second; case 28 reads them second, third and fourth.
                    GetAuthorizationUrlUseCase getAuthorizationUrlUseCase = (GetAuthorizationUrlUseCase) firstProvider.get();
                    com.yandex.passport.internal.network.BaseUrlDispatcher baseUrlDispatcher = (com.yandex.passport.internal.network.BaseUrlDispatcher) secondProvider.get();
                    com.yandex.passport.internal.network.UrlDispatcher urlDispatcher = (com.yandex.passport.internal.network.UrlDispatcher) thirdProvider.get();
                    com.yandex.passport.common.ui.lang.UiLanguageProvider uiLanguageProvider = (com.yandex.passport.common.ui.lang.UiLanguageProvider) fourthProvider.get();
                    PassportProperties properties = (PassportProperties) fifthProvider.get();
                    return new com.yandex.passport.internal.ui.challenge.delete.DeleteForeverWebViewLoader(getAuthorizationUrlUseCase, baseUrlDispatcher, urlDispatcher, uiLanguageProvider, properties);
                }
            // FetchMasterAccountUseCase takes a GetAllUserInfoUseCase in its second slot, the
            // class case 26 builds. It also takes a TokenActionReporter, like case 27.
            case 25:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    com.yandex.passport.internal.usecase.GetAllUserInfoUseCase getAllUserInfoUseCase = (com.yandex.passport.internal.usecase.GetAllUserInfoUseCase) secondProvider.get();
                    com.yandex.passport.internal.report.reporters.TokenActionReporter tokenActionReporter = (com.yandex.passport.internal.report.reporters.TokenActionReporter) thirdProvider.get();
                    com.yandex.passport.internal.database.DatabaseHelper databaseHelper = (com.yandex.passport.internal.database.DatabaseHelper) fourthProvider.get();
                    com.yandex.passport.common.ui.lang.UiLanguageProvider uiLanguageProvider = (com.yandex.passport.common.ui.lang.UiLanguageProvider) fifthProvider.get();
                    return new com.yandex.passport.internal.usecase.FetchMasterAccountUseCase(dispatchers, getAllUserInfoUseCase, tokenActionReporter, databaseHelper, uiLanguageProvider);
                }
            // The GetAllUserInfoUseCase built here is case 25's second-slot input. Its own inputs
            // include a UsingMasterTokenRequest and a TokenRotator.
            case 26:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    UsingMasterTokenRequest usingMasterTokenRequest = (UsingMasterTokenRequest) secondProvider.get();
                    AccountProvider accountProvider = (AccountProvider) thirdProvider.get();
                    com.yandex.passport.internal.flags.FlagRepository flagRepository = (com.yandex.passport.internal.flags.FlagRepository) fourthProvider.get();
                    com.yandex.passport.internal.rotation.TokenRotator tokenRotator = (com.yandex.passport.internal.rotation.TokenRotator) fifthProvider.get();
                    return new com.yandex.passport.internal.usecase.GetAllUserInfoUseCase(dispatchers, usingMasterTokenRequest, accountProvider, flagRepository, tokenRotator);
                }
            // RevokeMasterTokenUseCase takes a revoke request second and a cleanup use case third.
            // It ends with the same TokenActionReporter type that case 25 reads from its third
            // slot.
            case 27:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    MasterTokenRevokeRequest masterTokenRevokeRequest = (MasterTokenRevokeRequest) secondProvider.get();
                    MasterTokenCleanupUseCase masterTokenCleanupUseCase = (MasterTokenCleanupUseCase) thirdProvider.get();
                    com.yandex.passport.internal.credentials.MasterCredentialsProvider masterCredentialsProvider = (com.yandex.passport.internal.credentials.MasterCredentialsProvider) fourthProvider.get();
                    com.yandex.passport.internal.report.reporters.TokenActionReporter tokenActionReporter = (com.yandex.passport.internal.report.reporters.TokenActionReporter) fifthProvider.get();
                    return new RevokeMasterTokenUseCase(dispatchers, masterTokenRevokeRequest, masterTokenCleanupUseCase, masterCredentialsProvider, tokenActionReporter);
                }
            // Builds the ScopeUrlUseCase class that case 21 reads from its fourth slot. It depends
            // on a ClientTokenDropper, the class case 1 builds, which depends in turn on case 18's
            // PushSubscriptionStarter.
            case 28:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstProvider.get();
                    GetAuthorizationUrlUseCase getAuthorizationUrlUseCase = (GetAuthorizationUrlUseCase) secondProvider.get();
                    com.yandex.passport.common.ui.lang.UiLanguageProvider uiLanguageProvider = (com.yandex.passport.common.ui.lang.UiLanguageProvider) thirdProvider.get();
                    com.yandex.passport.internal.network.BaseUrlDispatcher baseUrlDispatcher = (com.yandex.passport.internal.network.BaseUrlDispatcher) fourthProvider.get();
                    com.yandex.passport.internal.core.tokens.ClientTokenDropper clientTokenDropper = (com.yandex.passport.internal.core.tokens.ClientTokenDropper) fifthProvider.get();
                    return new ScopeUrlUseCase(dispatchers, getAuthorizationUrlUseCase, uiLanguageProvider, baseUrlDispatcher, clientTokenDropper);
                }
            // Reached for caseIndex 29 (the component's update-avatar use case) and for every value
            // outside 0 to 28. It always builds an UpdateAvatarUseCase.
            default:
                {
                    // Context comes first and CoroutineDispatchers second, the reverse of cases
                    // such as 4 or 25 where dispatchers lead. The slot order is tied to this
                    // constructor, not to a common convention.
                    Context context = (Context) firstProvider.get();
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) secondProvider.get();
                    UploadAvatarRequest uploadAvatarRequest = (UploadAvatarRequest) thirdProvider.get();
                    AccountProvider accountProvider = (AccountProvider) fourthProvider.get();
                    com.yandex.passport.internal.core.accounts.AccountSynchronizer accountSynchronizer = (com.yandex.passport.internal.core.accounts.AccountSynchronizer) fifthProvider.get();
                    // Every index outside 0 to 28 lands here. Example: a factory made with index
                    // 35 or -1 reads the same five slots as Context, dispatchers,
                    // UploadAvatarRequest, AccountProvider and AccountSynchronizer.
                    return new com.yandex.passport.internal.usecase.UpdateAvatarUseCase(context, dispatchers, uploadAvatarRequest, accountProvider, accountSynchronizer);
                }
        }
    }
}
