/*
 * Handles taps on two controls of the challenge fragment: kind 0 closes the challenge through the
 * view model, and any other kind asks for a new SMS code. The resend path acts only while the
 * resend state is ReadyState. It then logs resend analytics, sets ResendCountdownState, and sends
 * a resend request built from the loaded token id and verification id. The result goes to the view
 * model's verifyCompletion, which either starts the resend countdown or shows the invalid-code
 * message.
 */
package payment.sbp.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.events.PaymentAction;

import app.network.Completables;
import app.network.EventParams;
import app.network.Handlers;
import app.network.RequestTask;

import app.payment.ChallengeType;
import app.payment.EventDispatcher;
import app.payment.EventFactory;
import app.payment.OpenStage;
import app.payment.PaymentConstants;
import app.payment.PaymentContext;
import app.payment.ResponseMapper3;
import app.payment.ResponseParser;
import app.payment.RetryMode;

import app.payment.bank.DefaultPaymentApi;
import app.payment.bank.ResultRouter;

import app.sbp.SbpApi;

import payment.BoundSbpToken;

public final class ResendClickListener implements View.OnClickListener {
    public final int kind;
    public final ChallengeFragment owner;

    public ResendClickListener(ChallengeFragment challengeFragment, int i) {
        this.kind = i;
        this.owner = challengeFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        ChallengeFragment owner = this.owner;
        switch (i) {
            case 0:
                int i2 = ChallengeFragment.initialFlag;
                D5.a_2.n(owner, "this$0");
                owner.getViewModel().close();
                return;
            default:
                int i3 = ChallengeFragment.initialFlag;
                D5.a_2.n(owner, "this$0");
                ChallengerViewModel viewModel = owner.getViewModel();
                MutableLiveData state = viewModel.state;
                // Taps are ignored in any state other than ReadyState; the state returns to
                // ReadyState only when the resend timer finishes.
                if (D5.a_2.f(state.getValue(), ReadyState.INSTANCE)) {
                    int flags = PaymentConstants.DEFAULT_FLAGS;
                    PaymentAction smsEvent = EventFactory.withStringParam("verification_id", viewModel.getVerificationId(), "sbp_challenger_resend_sms");
                    EventDispatcher eventDispatcher = (EventDispatcher) viewModel.eventReporter;
                    eventDispatcher.getClass();
                    eventDispatcher.dispatchEvent(smsEvent);
                    // The countdown state is set before the request is sent, and ResendTimer ticks
                    // keep reposting it while the countdown runs.
                    state.postValue(ResendCountdownState.INSTANCE);
                    SbpApi bankApi = ((DefaultPaymentApi) viewModel.paymentApi).sbpApi;
                    D9.i_2 pair = (D9.i_2) viewModel.challengeData.getValue();
                    BoundSbpToken challengeData = pair != null ? (BoundSbpToken) pair.a : null;
                    String str = challengeData != null ? challengeData.tokenId : null;
                    // Missing challenge data gives an empty token id, and the request is still
                    // sent.
                    String sbpTokenId = str == null ? "" : str;
                    String verId = viewModel.getVerificationId();
                    ChallengeCallback verifyCompletion = viewModel.verifyCompletion;
                    bankApi.getClass();
                    D5.a_2.n(verifyCompletion, "completion");
                    PaymentContext paymentContext = bankApi.paymentContext;
                    paymentContext.getClass();
                    EventParams eventParams = new EventParams();
                    eventParams.put("sbp_token_id", sbpTokenId);
                    eventParams.put("verification_id", verId);
                    PaymentAction resendEvent = EventFactory.create("verification_resend_code", eventParams);
                    // This stage has no guess, uses the SMS challenge type whatever method is
                    // loaded, and passes true, unlike the verify stage in verifyGuess.
                    OpenStage resendOpenStage = new OpenStage(sbpTokenId, verId, "", ChallengeType.smsChallenge, true);
                    ResponseParser resendResultParser2 = ResponseParser.PASSTHROUGH;
                    RetryMode retryOnce = RetryMode.retryOnce;
                    // The response goes through flatMap with deniedResendMapper, and the value
                    // that reaches verifyCompletion's onSuccess is cast to ResendTimestamp there.
                    RequestTask mapped = Completables.flatMap(paymentContext.backend.backend.execute(resendOpenStage, resendResultParser2, retryOnce), ResponseMapper3.deniedResendMapper, null, 5);
                    ((EventDispatcher) paymentContext.eventReporter).sendEvent(resendEvent, mapped);
                    // ResultRouter kinds 3 and 4 both wrap verifyCompletion, so the outcome
                    // reaches ChallengeCallback kind 1.
                    mapped = Completables.map(mapped, new ResultRouter(verifyCompletion, 3), null, 5);
                    ResultRouter resultRouter = new ResultRouter(verifyCompletion, 4);
                    Completables.map(mapped, Handlers.NOOP, resultRouter, 1);
                    return;
                }
                return;
        }
    }
}
