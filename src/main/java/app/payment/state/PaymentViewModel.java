/*
 * Picks the first payment view state from the state machine's current state when the view model is
 * built. A pending payment gives IdleState and installs callbacks, so that later events reach this
 * view model. A processing state gives ErrorState with its payload, a result gives CodeState with
 * a code from DefaultTheme.config, and any other state throws. The LiveData fields are what
 * observers read.
 */
package app.payment.state;

import adapters.CallbackAdapter;
import android.net.Uri;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.flow3.BindingCallback;
import app.util.CommonUtilsKt;
import app.payment.PaymentErrorDetails;
import payment.PollingResult;
import payment.auth.AuthState;
import payment.auth.AuthStateMachine;
import payment.auth.ReportContinuation;
import payment.auth.DefaultTheme;
import payment.auth.DelegatingAuthCallback;
import payment.auth.PendingState;
import payment.auth.ProcessingState;
import payment.auth.ResultState;

/**
 * ViewModel for payment operations.
 * Interacts with DelegatingAuthCallback and AuthStateMachine.
 */
public final class PaymentViewModel extends ViewModel {

    /**
     * Set once in each constructor branch that does not throw; setValue requires the main thread,
     * so the view model must be created there.
     */
    public final MutableLiveData paymentState = new MutableLiveData();
    public final MutableLiveData eventState = new MutableLiveData();

    public PaymentViewModel(
        DelegatingAuthCallback paymentCallbacksHolder,
        AuthStateMachine paymentPollingHolder) {
        CommonUtilsKt.checkParameterNotNull(paymentCallbacksHolder, "paymentCallbacksHolder");
        CommonUtilsKt.checkParameterNotNull(paymentPollingHolder, "paymentPollingHolder");

        CallbackAdapter callbackAdapter = new CallbackAdapter(3, this);

        BindingCallback bindingCallback = new BindingCallback(6, this);

        // The state is read only once; later changes reach this view model only through the
        // callbacks installed in the pending branch.
        AuthState currentState = paymentPollingHolder.state;

        if (currentState instanceof PendingState) {
            // Sets paymentState to the IdleState instance, installs the callbacks and
            // forwards an already received URI to callbackAdapter
            paymentState.setValue(IdleState.instance);

            paymentCallbacksHolder.delegate = callbackAdapter;

            Uri pendingUri = paymentCallbacksHolder.pendingUri;
            if (pendingUri != null) {
                callbackAdapter.invoke(pendingUri);
            }

            paymentPollingHolder.stateHandler.setTarget(bindingCallback);

        } else if (currentState instanceof ProcessingState) {
            // The payload of a processing state is what the error view state shows.
            PaymentErrorDetails error = ((ProcessingState) currentState).payload;
            paymentState.setValue(new ErrorState(error));

        } else if (currentState instanceof ResultState) {
            // Maps the result to a code state
            PollingResult result = ((ResultState) currentState).result;

            int code;
            // Only ordinal 1 selects alternateCode; every other result, ordinal 0 included, gets
            // defaultCode.
            switch (result.ordinal()) {
                case 1:
                {
                    ReportContinuation bank = DefaultTheme.config;
                    code = DefaultTheme.config.alternateCode;
                    break;
                }
                default:
                {
                    ReportContinuation bank = DefaultTheme.config;
                    code = DefaultTheme.config.defaultCode;
                    break;
                }
            }

            paymentState.setValue(new CodeState(code));

        } else {
            // Reached for any state other than the three handled, so no view model is created
            // without an active payment.
            throw new IllegalStateException("ContinuePayment without active payment");
        }
    }
}
