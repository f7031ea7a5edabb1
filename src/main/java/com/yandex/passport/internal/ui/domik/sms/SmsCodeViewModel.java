/*
 * Handles a submitted SMS-code track in one of two ways. For relogin, it looks up the account for
 * the login properties' uid and asks the shared common view model to show a fragment with a
 * callback for that account. If no account is found, it reports the failure and emits a generic
 * error. Any other track runs the `DomikAuthInteraction` built in the constructor on a background
 * task, with progress shown. That interaction combines the login helper, the inherited `errors`
 * and a `SmsResultLambda` that holds the event reporter, this view model and the relogin helper.
 */
package com.yandex.passport.internal.ui.domik.sms;

import androidx.annotation.NonNull;

import app.tasks.TaskRunnable;

import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.helper.LoginRequestHelper;
import com.yandex.passport.internal.interaction.BaseInteraction;
import com.yandex.passport.internal.interaction.DomikAuthInteraction;
import com.yandex.passport.internal.network.backend.requests.ClientOrMasterTokenByMasterTokenRequest;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.CredentialsMethodE;
import com.yandex.passport.internal.report.ReportParameter;
import com.yandex.passport.internal.report.reporters.PhonishReporter;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.base.OperationResult;
import com.yandex.passport.internal.ui.domik.CommonViewModelHolder;
import com.yandex.passport.internal.ui.domik.DomikReloginHelper;
import com.yandex.passport.internal.ui.domik.DomikTrack;
import com.yandex.passport.internal.ui.domik.common.BaseSmsCodeViewModel;
import com.yandex.passport.internal.usecase.SmsCodeRequestUseCase;
import com.yandex.passport.legacy.lx.TaskHandle;

public final class SmsCodeViewModel extends BaseSmsCodeViewModel {

    public final AnalyticsReporter statefulReporter;
    public final CommonViewModelHolder regRouter;
    public final PhonishReporter phonishReporter;
    public final LoginProperties loginProperties;
    public final AccountProvider accountsRetriever;
    public final DomikAuthInteraction smsCodeInteraction;

    public SmsCodeViewModel(
            @NonNull LoginRequestHelper domikLoginHelper,
            @NonNull EventReporter eventReporter,
            @NonNull DomikReloginHelper domikRouter,
            @NonNull ClientOrMasterTokenByMasterTokenRequest smsCodeVerificationRequest,
            @NonNull AnalyticsReporter statefulReporter,
            @NonNull SmsCodeRequestUseCase requestSmsUseCase,
            @NonNull CommonViewModelHolder regRouter,
            @NonNull PhonishReporter phonishReporter,
            @NonNull LoginProperties loginProperties,
            @NonNull AccountProvider accountsRetriever) {
        // The base class receives the verification request, the SMS use case, the phonish reporter
        // and the login properties. `loginProperties` and `phonishReporter` are also kept here for
        // the relogin branch.
        super(smsCodeVerificationRequest, requestSmsUseCase, phonishReporter, loginProperties);
        this.statefulReporter = statefulReporter;
        this.regRouter = regRouter;
        this.phonishReporter = phonishReporter;
        this.loginProperties = loginProperties;
        this.accountsRetriever = accountsRetriever;

        // `errors` is inherited from the base view model, so it is already set by the `super` call
        // above.
        DomikAuthInteraction interaction = new DomikAuthInteraction(
                domikLoginHelper, errors, new SmsResultLambda(eventReporter, this, domikRouter, 0)
        );
        // The interaction is registered with the base view model and also kept in a field, because
        // `handleTrack` starts it directly for non-relogin tracks.
        registerInteraction(interaction);
        this.smsCodeInteraction = interaction;
    }

    @Override
    public final void handleTrack(@NonNull DomikTrack track) {
        DomikTrack regTrack = track;
        // The relogin branch never runs the SMS interaction. It only navigates or emits an error.
        if (regTrack.properties.isRelogin) {
            PassportAccount account = null;
            // The uid comes from the login properties, not from the track. A null uid skips the
            // lookup, so `account` stays null.
            Uid uid = loginProperties.uid;
            if (uid != null) {
                account = accountsRetriever.getAccounts().findByUid(uid);
            }
            if (account != null) {
                phonishReporter.report(CredentialsMethodE.reloginAccount, new ReportParameter(account.uid));
                CommonViewModelHolder commonViewModelHolder = regRouter;
                callbacks.TrackCallback callback = new callbacks.TrackCallback(regTrack, 6, account);
                String tag;
                // The fragment tag depends on `UsernameFragment.Companion.type`: 0 gives the
                // `SmsAuthFragment` tag, 1 the `UsernameFragment` tag, and any other value, such
                // as 2, the `TvAuthFragment` tag.
                switch (com.yandex.passport.internal.ui.domik.username.UsernameFragment.Companion.type) {
                    case 0:
                        tag = com.yandex.passport.internal.ui.domik.smsauth.SmsAuthFragment.FRAGMENT_TAG;
                        break;
                    case 1:
                        tag = com.yandex.passport.internal.ui.domik.username.UsernameFragment.FRAGMENT_TAG;
                        break;
                    default:
                        tag = com.yandex.passport.internal.ui.tv.TvAuthFragment.FRAGMENT_TAG;
                        break;
                }
                OperationResult operationResult = new OperationResult(callback, tag, false, 1);
                // The fragment is shown through the shared common view model's event, not through
                // an event of this view model.
                commonViewModelHolder.commonViewModel.showFragmentEvent.m(operationResult);
            } else {
                // The failure is reported only when a uid was set. A null uid goes straight to the
                // generic error without a report.
                if (uid != null) {
                    phonishReporter.reportError(uid, new NoAccountException(uid));
                }
                // Both causes, a missing uid and an unknown uid, produce the same "unknown error"
                // text.
                DomikErrorInfo errorInfo = new DomikErrorInfo("unknown error");
                errorEvent.m(errorInfo);
            }
        } else {
            BaseInteraction interaction = smsCodeInteraction;
            // Progress is set to true before the task starts, so the spinner is already on while
            // the async work runs.
            interaction.progressState.m(Boolean.TRUE);
            TaskHandle clickHandler = com.yandex.passport.legacy.lx.Task.runAsync(new TaskRunnable(interaction, 25, regTrack));
            // The returned handle is stored in the interaction's task list, so it stays tied to
            // that interaction.
            interaction.disposables.tasks.add(clickHandler);
        }
    }
}
