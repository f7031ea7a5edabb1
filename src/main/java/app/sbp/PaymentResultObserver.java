/*
 * Routes payment outcomes into the shared WalletMediator, and the kind field chooses the route.
 * Failures become a ShowError on errorLiveData. Successes are handled by kind. Kind 0 maps payment
 * steps and kind 1 maps auth polling states to an error code, a web URL, a dismiss event or
 * challenge navigation. Any other kind stores, publishes and binds a GooglePayController. Kinds 0
 * and 1 post nothing once the mediator's finished flag is set, while the controller path ignores
 * that flag.
 */
package app.sbp;

import payment.BoundSbpToken;
import payment.Idle;
import payment.NextStep;
import app.payment.PaymentErrorDetails;
import payment.PollingResult;
import payment.PollingResultNone;
import payment.SbpChallengeInfo;
import payment.Show3ds;
import payment.ShowSbpOrWebBank;

import payment.auth.DefaultTheme;
import payment.auth.IdleState;
import payment.auth.PollingState;
import payment.auth.PollingNoneState;
import payment.auth.Show3dsState;
import payment.auth.ShowChallengeState;

import uistate.Dismiss;
import uistate.ShowError;
import uistate.ShowErrorCode;
import uistate.ShowWebUrl;

import androidx.lifecycle.MutableLiveData;

import app.common.Callback;

import kotlin.Pair;

import app.util.CommonUtilsKt;

import app.payment.bank.GooglePayController;

public final class PaymentResultObserver implements Callback {

    // 0: payment steps, 1: payment states, otherwise: wallet controller
    public final int kind;
    /**
     * Shared mediator whose LiveData fields, finished flag and stored challenge token every branch
     * reads or writes.
     */
    public final WalletMediator viewModel;

    /**
     * The kind is stored as given, and any value other than 0 or 1 (for example 2 or -1) selects
     * the controller path.
     */
    public PaymentResultObserver(WalletMediator viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleFailure(Object value) {
        // Every branch casts the same way, so a failure that is not a PaymentErrorDetails throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                handleResult((PaymentErrorDetails) value);
                return;
            case 1:
                handleResult((PaymentErrorDetails) value);
                return;
            default:
                handleResult((PaymentErrorDetails) value);
                return;
        }
    }

    /**
     * Wraps the error in ShowError on errorLiveData. For kinds 0 and 1 nothing is posted once
     * viewModel.finished is true, while the default kind always posts.
     */
    public final void handleResult(PaymentErrorDetails error) {
        int kind = this.kind;
        WalletMediator viewModel = this.viewModel;
        switch (kind) {
            case 0:
                if (!viewModel.finished) {
                    viewModel.errorLiveData.setValue(new ShowError(error));
                }
                return;
            case 1:
                if (!viewModel.finished) {
                    viewModel.errorLiveData.setValue(new ShowError(error));
                }
                return;
            default:
                viewModel.errorLiveData.setValue(new ShowError(error));
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        int kind = this.kind;
        // One Dismiss instance serves both idle branches.
        Dismiss dismiss = Dismiss.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // The cast runs before the null check, so a value of another type throws
                    // ClassCastException, while a null passes the cast and reaches
                    // checkParameterNotNull.
                    NextStep step = (NextStep) value;
                    CommonUtilsKt.checkParameterNotNull(step, "value");
                    WalletMediator viewModel = this.viewModel;
                    if (!viewModel.finished) {
                        // The step types are tested in order, and a step that matches none of the
                        // four posts nothing.
                        if (step instanceof PollingResultNone) {
                            PollingResult pollingResult = ((PollingResultNone) step).pollingResult;
                            int code;
                            // Only the constant with ordinal 1 selects config.code, and every
                            // other constant, including ordinal 0, falls to config.defaultCode.
                            switch (pollingResult.ordinal()) {
                                case 1:
                                    code = DefaultTheme.config.code;
                                    break;
                                default:
                                    code = DefaultTheme.config.defaultCode;
                                    break;
                            }
                            // This outcome goes to errorLiveData as a numeric code, not to
                            // eventLiveData and not as a PaymentErrorDetails.
                            this.viewModel.errorLiveData.setValue(new ShowErrorCode(code));
                        } else if (step instanceof Show3ds) {
                            viewModel.eventLiveData.setValue(new ShowWebUrl(((Show3ds) step).url));
                        } else if (step instanceof Idle) {
                            viewModel.eventLiveData.setValue(dismiss);
                        } else if (step instanceof ShowSbpOrWebBank) {
                            // ShowSbpOrWebBank is not routed here, and an unfinished mediator
                            // receiving it throws IllegalStateException.
                            throw new IllegalStateException("Sbp has its own fragment".toString());
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Uses the same mapping as kind 0, but over the auth state types, with
                    // ShowChallengeState taking the place of the SBP step.
                    PollingState state = (PollingState) value;
                    CommonUtilsKt.checkParameterNotNull(state, "value");
                    WalletMediator viewModel = this.viewModel;
                    if (!viewModel.finished) {
                        if (state instanceof PollingNoneState) {
                            PollingResult pollingResult = ((PollingNoneState) state).pollingResult;
                            int code;
                            switch (pollingResult.ordinal()) {
                                case 1:
                                    code = DefaultTheme.config.code;
                                    break;
                                default:
                                    code = DefaultTheme.config.defaultCode;
                                    break;
                            }
                            this.viewModel.errorLiveData.setValue(new ShowErrorCode(code));
                        } else if (state instanceof Show3dsState) {
                            viewModel.eventLiveData.setValue(new ShowWebUrl(((Show3dsState) state).url));
                        } else if (state instanceof IdleState) {
                            viewModel.eventLiveData.setValue(dismiss);
                        } else if (state instanceof ShowChallengeState) {
                            // Navigation needs both the state's challenge info and the mediator's
                            // stored token, so with a null challengeInfo the state is dropped with
                            // no event at all.
                            BoundSbpToken challengeData = viewModel.challengeInfo;
                            if (challengeData != null) {
                                MutableLiveData navigation = viewModel.navigationLiveData;
                                SbpChallengeInfo sbpChallengeInfo = ((ShowChallengeState) state).challengeInfo;
                                // The Pair carries the challenge info first and the token second.
                                navigation.setValue(new Pair(sbpChallengeInfo, challengeData));
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // This path has no finished check, so it updates the mediator even after the
                    // flow has finished.
                    GooglePayController controller = (GooglePayController) value;
                    CommonUtilsKt.checkParameterNotNull(controller, "value");
                    WalletMediator viewModel = this.viewModel;
                    // The field is set before publishing, so by the time LiveData observers or
                    // bindController run, viewModel.controller already holds the new controller.
                    viewModel.controller = controller;
                    viewModel.controllerLiveData.setValue(controller);
                    // The status is read from the controller at the moment of binding.
                    viewModel.bindController(controller, controller.getStatus());
                    return;
                }
        }
    }
}
