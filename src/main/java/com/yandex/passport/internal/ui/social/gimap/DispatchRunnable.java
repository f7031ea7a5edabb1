/*
 * Runs one of several small deferred actions, chosen by the integer type fixed at construction, on
 * a target and an argument that run() casts to the types that branch expects, so a caller must
 * pair each type with matching objects or the cast throws. Type 0 resolves error details for an
 * email login and publishes them, a stage or an error to the performer's observable values, then
 * clears its loading flag. Type 1 turns a status name into a status code and drives a payment view
 * model's loading and payment states. Types 2 to 5 update card form state, update a cursor view,
 * pass a lazily computed value to a callback and hand span data to a consumer; any other type
 * settles a finished export result.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.internal.ui.util.ObservableValue;

import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthUtils;
import com.yandex.payment.sdk.ui.view.card.CardNumberInput;

import app.payment4.CallbackAdapter;

import payment.auth.AuthStateMachine;
import payment.auth.Coordinator;
import payment.auth.DelegatingAuthCallback;
import auth.PendingAuth;

import app.payment.bank.GooglePayController;

import cardinput.CardFormController;

import payment.ui.PaymentButtonPresenter;
import checkout.PaymentFragment;

import kotlin.jvm.internal.Intrinsics;

import io.opentelemetry.sdk.common.CompletableResultCode;

import kotlin.Pair;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.observer.CardInputStatus;

import payment.Acknowledged;
import app.payment.PaymentErrorDetails;

import app.result.BaseFragment;

import app.sbp.PaymentResultObserver;
import sbp.SbpFragment;
import app.sbp.WalletMediator;

import paymentstate.Finished;
import paymentstate.PaymentFailed;
import state.Loading;
import paymentstate.Processing;

import tasks.ExportTask;

import io.opentelemetry.sdk.trace.data.SpanData;

import util.pool.PeriodMapper;

import widget.SyncTracerImpl;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.logging.Level;

/**
 * Holds nothing mutable, so one instance can be posted and run more than once with the same
 * objects.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    /**
     * Selects the branch in run(); what target and argument must be depends entirely on this
     * value.
     */
    public final int type;

    /**
     * Parameters come in the order target, type, argument, unlike the field order, so callers must
     * pass the type in the middle.
     */
    public DispatchRunnable(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Fixes type 1, where the status name is the argument and the fragment is the target.
     */
    public DispatchRunnable(String str, PaymentFragment paymentFragment) {
        this.type = 1;
        this.argument = str;
        this.target = paymentFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                SocialLoginPerformer socialLoginPerformer = (SocialLoginPerformer) this.target;
                String str = (String) this.argument;
                ObservableValue n = socialLoginPerformer.errorData;
                EventReporter eventReporter = socialLoginPerformer.eventReporter;
                try {
                    // The lookup keyed by the normalized email is tried first; only when it yields
                    // null is the repository asked, and it gets the raw string, not the normalized
                    // one.
                    GimapErrorDetails d = GimapErrorDetails.fromKey(SmsAuthUtils.normalizeEmail(str));
                    if (d == null) {
                        d = socialLoginPerformer.accountRepository.resolveDetails(socialLoginPerformer.host.environment, str);
                    }
                    // OTHER means no specific details were found, so the login stage is raised
                    // instead of showing details.
                    if (d != GimapErrorDetails.OTHER) {
                        socialLoginPerformer.host.showErrorDetails(str, d);
                    } else {
                        socialLoginPerformer.errorEvent.m(GimapStage.LOGIN);
                    }
                } catch (Throwable th) {
                    eventReporter.reportError(th);
                    // Network failures get their own message
                    if (th instanceof IOException) {
                        n.m(new DomikErrorInfo("network error", th));
                    } else {
                        // Non-IO failures carry the generic unknown-error code.
                        n.m(new DomikErrorInfo(AuthResult.UNKNOWN_ERROR.code, th));
                    }
                }
                // Reached after both the success path and the caught failure, so the loading flag
                // is cleared either way.
                socialLoginPerformer.isLoading.m(Boolean.FALSE);
                return;
            case 1:
                {
                    String str2 = (String) this.argument;
                    final PaymentFragment paymentFragment = (PaymentFragment) this.target;
                    // Both checks throw if a captured value is null, before any work is done.
                    Intrinsics.checkNotNullParameter(str2, "$type");
                    Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                    // Find the status whose name matches the given type, 0 if none does
                    int[] statuses = PeriodMapper.values(5);
                    int length = statuses.length;
                    int i2 = 0;
                    int status;
                    while (true) {
                        if (i2 >= length) {
                            // Zero is the not-found marker; names are compared in array order and
                            // the first match wins, so if the name matches the third value, status
                            // is statuses[2].
                            status = 0;
                            break;
                        }
                        status = statuses[i2];
                        if (Intrinsics.areEqual(SsoEnumMappings.tinkoffStatusName(status), str2)) {
                            break;
                        }
                        i2++;
                    }
                    // An unmatched name does nothing at all.
                    if (status != 0) {
                        final PaymentButtonPresenter paymentButtonPresenter = paymentFragment.callback;
                        // The presenter must be set before this runs, otherwise an
                        // uninitialized-property exception is thrown.
                        if (paymentButtonPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                        paymentButtonPresenter.dismiss();
                        // The fragment currently in a fixed container is looked up; if it is not a
                        // BaseFragment the status is dropped after the dismiss.
                        Fragment fragment = paymentButtonPresenter.activity.getSupportFragmentManager().findFragmentById(2131362155);
                        BaseFragment baseFragment = null;
                        if (fragment instanceof BaseFragment) {
                            baseFragment = (BaseFragment) fragment;
                        }
                        if (baseFragment != null) {
                            WalletMediator walletMediator = ((SbpFragment) baseFragment).viewModel;
                            if (walletMediator == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            MutableLiveData loadingState = walletMediator.loadingState;
                            Loading loading = Loading.INSTANCE;
                            // Loading is shown before the status-specific branch, so an ordinal
                            // above 4 leaves the state at loading.
                            loadingState.setValue(loading);
                            // Ordinals 0 and 1 start a payment, 2 finishes it, and 3 and 4 fail it
                            // with different error details.
                            int b = PeriodMapper.ordinal(status);
                            MutableLiveData n2 = walletMediator.paymentState;
                            if (b == 0 || b == 1) {
                                PaymentResultObserver paymentResultObserver = new PaymentResultObserver(walletMediator, 0);
                                n2.setValue(new Processing(true, false));
                                loadingState.setValue(loading);
                                Coordinator coordinator = walletMediator.coordinator;
                                coordinator.getClass();
                                String str3 = coordinator.getPaymentToken().token;
                                final DelegatingAuthCallback delegatingAuthCallback = coordinator.getPaymentContext();
                                final AuthStateMachine authStateMachine = coordinator.getResultMapper();
                                Pair authPair = new Pair(delegatingAuthCallback, authStateMachine);
                                Intrinsics.checkNotNullParameter(str3, "paymentToken");
                                // Only the first payment token and its handlers are kept
                                if (PendingAuth.paymentToken == null) {
                                    PendingAuth.paymentToken = str3;
                                    PendingAuth.handlers = authPair;
                                }
                                GooglePayController googlePayController = coordinator.payment;
                                if (googlePayController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("payment");
                                    throw null;
                                }
                                // The result observer and the auth callback are wrapped together
                                // and attached to the state machine, whose returned callback
                                // receives the payment result.
                                googlePayController.start(Acknowledged.INSTANCE, null,
                                        authStateMachine.attachCallback(new CallbackAdapter.PaymentResultCallback(paymentResultObserver, delegatingAuthCallback)));
                            } else if (b == 2) {
                                n2.setValue(Finished.INSTANCE);
                            } else if (b == 3) {
                                // Error details are built from fixed numbers and a fixed message.
                                n2.setValue(new PaymentFailed(new PaymentErrorDetails(21, 1, null, null, "Credit is rejected", 0)));
                            } else if (b == 4) {
                                Parcelable.Creator<PaymentErrorDetails> creator = PaymentErrorDetails.CREATOR;
                                // The internal error is converted into details so both failure
                                // kinds reach the same PaymentFailed state.
                                n2.setValue(new PaymentFailed(PaymentErrorDetails.from(app.payment.EventFactory.internalError("Tinkoff credit failure, received ERROR_RESUME status"))));
                            }
                        }
                    }
                    return;
                }
            case 2:
                final CardNumberInput cardNumberInput = (CardNumberInput) this.target;
                final CardFormController cardFormController = (CardFormController) this.argument;
                Intrinsics.checkNotNullParameter(cardNumberInput, "$this_apply");
                Intrinsics.checkNotNullParameter(cardFormController, "this$0");
                CardInputStatus cardInputStatus = CardInputStatus.CARD_NUMBER;
                // The state is raised to the valid variant only when the input reports itself
                // valid; otherwise it stays plain card number.
                if (cardNumberInput.isValid) {
                    cardInputStatus = CardInputStatus.CARD_NUMBER_VALID;
                }
                cardFormController.setState(cardInputStatus);
                return;
            case 3:
                SyncTracerImpl syncTracer = (SyncTracerImpl) this.target;
                View view = (View) this.argument;
                Intrinsics.checkNotNullParameter(syncTracer, "this$0");
                Intrinsics.checkNotNullParameter(view, "$cursorView");
                syncTracer.updateCursor(view);
                return;
            case 4:
                Function1 function1 = (Function1) this.target;
                Function0 function0 = (Function0) this.argument;
                Intrinsics.checkNotNullParameter(function1, "$callback");
                Intrinsics.checkNotNullParameter(function0, "$invocation");
                // The invocation runs on the thread executing this runnable, and only its result
                // is passed to the callback.
                function1.invoke(function0.invoke());
                return;
            case 5:
                ((Consumer) this.target).accept((SpanData) this.argument);
                return;
            default:
                ExportTask exportTask = (ExportTask) this.target;
                CompletableResultCode exportResult = (CompletableResultCode) this.argument;
                // The result leaves the pending set whether or not it succeeded; only failure is
                // logged, at FINE level.
                exportTask.pending.remove(exportResult);
                if (!exportResult.isSuccess()) {
                    ExportTask.logger.log(Level.FINE, "Exporter failed");
                    return;
                }
                return;
        }
    }
}
