/*
 * Holds the state of the SBP challenge screen and sends the guess verification request.
 * challengeData supplies the bound token and challenge info, from which every request and
 * analytics event takes its token id and verification id. events carries one-off screen outcomes,
 * state carries the resend button state, and guessResult carries the last verification status.
 * verifyGuess sends the guess through SbpApi with completion as its callback. The resend path uses
 * verifyCompletion, whose success feeds startResendTimer. startResendTimer cancels any previous
 * countdown before storing a new one in timer.
 */
package payment.sbp.ui;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import payment.PaymentApi;

import app.events.PaymentAction;

import app.network.Completables;
import app.network.EventParams;
import app.network.Handlers;
import app.network.RequestTask;

import app.payment.ChallengeType;
import app.payment.EventDispatcher;
import app.payment.EventFactory;
import app.payment.EventReporter;
import app.payment.OpenStage;
import app.payment.PaymentConstants;
import app.payment.PaymentContext;
import app.payment.ResponseMapper3;
import app.payment.ResponseParser;
import app.payment.RetryMode;

import app.payment.bank.DefaultPaymentApi;
import app.payment.bank.ResultRouter;

import app.sbp.SbpApi;

import java.util.Date;

import payment.BoundSbpToken;
import payment.SbpChallengeInfo;
import payment.VerificationMethod;

import sdk.settings.BaseViewModel;

public final class ChallengerViewModel extends BaseViewModel {

    public final EventReporter eventReporter;
    /**
     * Written with postValue from the request callbacks and with setValue from the primary button.
     */
    public final MutableLiveData events;
    /**
     * Until this holds a value, getVerificationId returns an empty string and verifyGuess sends no
     * request.
     */
    public final MutableLiveData challengeData;
    public final MutableLiveData resendState;
    public final MutableLiveData guessResult;
    public final ChallengeCallback completion;
    /**
     * Starts as ReadyState, the only state in which a resend tap sends a request.
     */
    public final MutableLiveData state;
    public final ChallengeCallback verifyCompletion;
    /**
     * The running resend countdown, or null. Cancel it before replacing or dropping it, so a stale
     * onFinish cannot post ReadyState.
     */
    public CountDownTimer timer;
    public final PaymentApi paymentApi;

    public ChallengerViewModel(PaymentApi paymentApi, EventReporter eventReporter) {
        super(eventReporter);
        D5.a_2.n(paymentApi, "paymentApi");
        D5.a_2.n(eventReporter, "eventReporter");
        this.paymentApi = paymentApi;
        this.eventReporter = eventReporter;
        this.events = new MutableLiveData();
        this.challengeData = new MutableLiveData();
        this.resendState = new MutableLiveData();
        this.guessResult = new MutableLiveData();
        // Kind 0 handles verify results and kind 1 handles resend results; the same two instances
        // serve every request.
        this.completion = new ChallengeCallback(this, 0);
        this.state = new MutableLiveData(ReadyState.INSTANCE);
        this.verifyCompletion = new ChallengeCallback(this, 1);
    }

    @Override
    public final void close() {
        int i = PaymentConstants.DEFAULT_FLAGS;
        // Every close through this view model logs sbp_challenger_tap_on_close first, including
        // the secondary button and the fragment's close listener.
        PaymentAction p = EventFactory.withStringParam("verification_id", getVerificationId(), "sbp_challenger_tap_on_close");
        EventDispatcher dispatcher = (EventDispatcher) this.eventReporter;
        dispatcher.getClass();
        dispatcher.dispatchEvent(p);
        super.close();
    }

    /** The status screen's main button: the check is left and the caller pays another way (result 1000). */
    public final void onPrimaryButtonClick() {
        // setValue is used because this runs from a click listener on the main thread, so
        // observers get IdleState immediately.
        this.events.setValue(IdleState.INSTANCE);
    }

    /** The status screen's second button: the check is closed. */
    public final void onSecondaryButtonClick() {
        close();
    }

    /**
     * Returns the loaded challenge's verification id, or an empty string when there is no
     * challenge data or no id, so callers never get null.
     */
    public final String getVerificationId() {
        String str;
        D9.i_2 pair = (D9.i_2) this.challengeData.getValue();
        SbpChallengeInfo sbpChallengeInfo = pair != null ? (SbpChallengeInfo) pair.b : null;
        if (sbpChallengeInfo != null) {
            str = sbpChallengeInfo.verificationId;
        } else {
            str = null;
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * Takes the server's deny-until time in epoch seconds, or null, and subtracts the current
     * epoch seconds. For example, deny-until 1000 with now at 990 gives 10, so a ResendTimer of
     * (10 + 1) * 1000 = 11000 ms starts. Past, equal or null times clamp to 0 and post
     * ResendAvailableState at once.
     */
    public final void startResendTimer(Long l) {
        Long valueOf;
        if (l != null) {
            valueOf = Long.valueOf(l.longValue() - (new Date().getTime() / 1000));
        } else {
            valueOf = null;
        }
        long max = Math.max(0L, valueOf != null ? valueOf.longValue() : 0L);
        if (max > 0) {
            long j = (max + 1) * 1000;
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.timer = new ResendTimer(j, this).start();
            return;
        }
        this.state.postValue(ResendAvailableState.INSTANCE);
    }

    /**
     * Splits otpCode at index i and joins the two halves with a dot, so i = 2 and "1234" give
     * "12.34". i must lie between 0 and the code's length, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public static String insertSeparator(int i, String otpCode) {
        StringBuilder sb = new StringBuilder();
        String substring = otpCode.substring(0, i);
        D5.a_2.l(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        sb.append(substring);
        sb.append(".");
        String substring2 = otpCode.substring(i);
        D5.a_2.l(substring2, "this as java.lang.String).substring(startIndex)");
        sb.append(substring2);
        String sb2 = sb.toString();
        D5.a_2.l(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    /**
     * Logs fill_complete first, then sends the guess only if challenge data is loaded; the outcome
     * reaches completion, kind 0.
     */
    public final void verifyGuess(String guess) {
        String str;
        int i = PaymentConstants.DEFAULT_FLAGS;
        PaymentAction j = EventFactory.withStringParam("verification_id", getVerificationId(), "sbp_challenger_fill_complete");
        EventDispatcher dispatcher = (EventDispatcher) this.eventReporter;
        dispatcher.getClass();
        dispatcher.dispatchEvent(j);
        LiveData dataLiveData = this.challengeData;
        D9.i_2 pair = (D9.i_2) dataLiveData.getValue();
        if (pair != null) {
            SbpApi sbpApi = ((DefaultPaymentApi) this.paymentApi).sbpApi;
            D9.i_2 pair2 = (D9.i_2) dataLiveData.getValue();
            String str2 = null;
            // A missing token falls back to an empty token id instead of skipping the request.
            BoundSbpToken challengeData = pair2 != null ? (BoundSbpToken) pair2.a : null;
            if (challengeData != null) {
                str = challengeData.tokenId;
            } else {
                str = null;
            }
            if (str != null) {
                str2 = str;
            } else {
                str2 = "";
            }
            String sbpTokenId = str2;
            String verId = getVerificationId();
            VerificationMethod method = ((SbpChallengeInfo) pair.b).method;
            sbpApi.getClass();
            D5.a_2.n(guess, "guess");
            D5.a_2.n(method, "method");
            ChallengeCallback completion = this.completion;
            D5.a_2.n(completion, "completion");
            // Maps the method by ordinal: 0 gives randomAmount and 1 gives smsChallenge, and any
            // other ordinal throws NoWhenBranchMatchedException.
            int ordinal = method.ordinal();
            ChallengeType type;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                type = ChallengeType.smsChallenge;
            } else {
                type = ChallengeType.randomAmount;
            }
            PaymentContext paymentContext = sbpApi.paymentContext;
            paymentContext.getClass();
            EventParams eventParams = new EventParams();
            eventParams.put("sbp_token_id", sbpTokenId);
            eventParams.put("verification_id", verId);
            PaymentAction verifyEvent = EventFactory.create("verify_sbp_token", eventParams);
            // The resend path builds the same stage with an empty guess, smsChallenge and true;
            // here the real guess and false are passed.
            OpenStage verifyOpenStage = new OpenStage(sbpTokenId, verId, guess, type, false);
            ResponseParser resendResultParser = ResponseParser.PASSTHROUGH;
            RetryMode retryOnce = RetryMode.retryOnce;
            // The backend call retries once, and the response is mapped by resendResultParser
            // before analytics and callbacks are attached.
            RequestTask mapped = Completables.map(paymentContext.backend.backend.execute(verifyOpenStage, resendResultParser, retryOnce), ResponseMapper3.resendResultParser, null, 5);
            ((EventDispatcher) paymentContext.eventReporter).sendEvent(verifyEvent, mapped);
            // Both ResultRouter stages wrap completion, so ChallengeCallback kind 0 receives the
            // outcome; the last map passes Handlers.NOOP with router kind 8.
            mapped = Completables.map(mapped, new ResultRouter(completion, 7), null, 5);
            ResultRouter resultRouter = new ResultRouter(completion, 8);
            Completables.map(mapped, Handlers.NOOP, resultRouter, 1);
        }
    }
}
