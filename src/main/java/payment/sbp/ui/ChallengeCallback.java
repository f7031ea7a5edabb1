/*
 * Receives the results of the two challenge requests and turns them into ChallengerViewModel
 * LiveData updates; kind selects which request an instance serves. Kind 0 handles guess
 * verification: it sends analytics events, publishes the VerifyResult to guessResult, and posts a
 * success, limit or message state to events. Any other kind handles an SMS code resend. A success
 * starts the resend countdown from the server's deny-until timestamp, and an error stops any
 * running timer and shows the invalid-code message. The view model creates one instance of each
 * kind in its constructor and reuses them.
 */
package payment.sbp.ui;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import app.callback.Callback;

import app.events.PaymentAction;

import app.network.EventParams;

import app.payment.EventDispatcher;
import app.payment.EventFactory;
import app.payment.EventReporter;
import app.payment.PaymentConstants;

import payment.ChallengeResult;
import app.payment.PaymentErrorDetails;
import payment.ResendTimestamp;
import payment.SbpChallengeInfo;
import payment.VerificationMethod;
import payment.VerifyResult;

public final class ChallengeCallback implements Callback {

    public final int kind;
    public final ChallengerViewModel viewModel;

    public ChallengeCallback(ChallengerViewModel challengerViewModel, int i) {
        this.kind = i;
        this.viewModel = challengerViewModel;
    }

    @Override
    public final void onError(Object error) {
        // Both branches call handleResult, which switches on kind again to choose the reaction.
        switch (this.kind) {
            case 0:
                handleResult((PaymentErrorDetails) error);
                return;
            default:
                handleResult((PaymentErrorDetails) error);
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        int i = this.kind;
        ChallengerViewModel challengerViewModel = this.viewModel;
        switch (i) {
            case 0:
                ChallengeResult challengeResult = (ChallengeResult) value;
                D5.a_2.n(challengeResult, "value");
                VerifyResult verifyResult = VerifyResult.Correct;
                VerifyResult verifyResult2 = challengeResult.status;
                // The limit branch runs only when no attempts remain and the guess was wrong; a
                // correct answer on the last attempt falls through to the success path.
                if (challengeResult.attemptsLeft == 0) {
                    verifyResult2.getClass();
                    if (verifyResult2 != verifyResult) {
                        EventReporter eventReporter = challengerViewModel.eventReporter;
                        int flags = PaymentConstants.DEFAULT_FLAGS;
                        PaymentAction o = EventFactory.withStringParam("verification_id", challengerViewModel.getVerificationId(), "sbp_challenger_attempts_limit");
                        EventDispatcher dispatcher = (EventDispatcher) eventReporter;
                        dispatcher.getClass();
                        dispatcher.dispatchEvent(o);
                        // Returning here skips the guess_result event and the guessResult update,
                        // so observers see only LimitReachedState.
                        challengerViewModel.events.postValue(LimitReachedState.INSTANCE);
                        return;
                    }
                }
                EventReporter eventReporter2 = challengerViewModel.eventReporter;
                int flags4 = PaymentConstants.DEFAULT_FLAGS;
                // Only VerifyResult.Correct counts as success in the event; every other status is
                // logged as fail.
                boolean correct = verifyResult2 == verifyResult;
                String id = challengerViewModel.getVerificationId();
                EventParams e = new EventParams();
                e.put("verification_id", id);
                e.put("result", correct ? "success" : "fail");
                PaymentAction e2 = EventFactory.create("sbp_challenger_guess_result", e);
                EventDispatcher dispatcher2 = (EventDispatcher) eventReporter2;
                dispatcher2.getClass();
                dispatcher2.dispatchEvent(e2);
                challengerViewModel.guessResult.postValue(verifyResult2);
                MutableLiveData events = challengerViewModel.events;
                if (verifyResult2 == verifyResult) {
                    events.postValue(SuccessState.INSTANCE);
                    return;
                } else {
                    D9.i_2 pair = (D9.i_2) challengerViewModel.challengeData.getValue();
                    SbpChallengeInfo info = pair != null ? (SbpChallengeInfo) pair.b : null;
                    // For a wrong guess, the message depends on whether the loaded challenge uses
                    // SmsChallenge. That Boolean is passed to D5.b_2.T and is null when no
                    // challenge data is loaded. A true result selects blocked; otherwise
                    // noTriesLeft is shown.
                    events.postValue(D5.b_2.T(info != null ? Boolean.valueOf(info.method == VerificationMethod.SmsChallenge) : null) ? MessageState.blocked : MessageState.noTriesLeft);
                    return;
                }
            default:
                ResendTimestamp resendTimestamp = (ResendTimestamp) value;
                D5.a_2.n(resendTimestamp, "value");
                // denyUntilTS arrives as a string. If it is not a valid long, toLongOrNull gives
                // null, startResendTimer treats the wait as zero, and resend becomes available at
                // once.
                challengerViewModel.startResendTimer(kotlin.text.StringsKt.toLongOrNull(resendTimestamp.denyUntilTS));
                return;
        }
    }

    public final void handleResult(PaymentErrorDetails paymentError) {
        int i = this.kind;
        ChallengerViewModel challengerViewModel = this.viewModel;
        switch (i) {
            case 0:
                // A failed verification posts a new FailedState each time; the error details are
                // not inspected.
                challengerViewModel.events.postValue(new FailedState());
                return;
            default:
                // Cancelling and clearing the timer stops its onFinish from later posting
                // ReadyState over the invalid-code message.
                CountDownTimer countDownTimer = challengerViewModel.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                challengerViewModel.timer = null;
                challengerViewModel.events.postValue(MessageState.invalidCode);
                return;
        }
    }
}
