/*
 * Routes the results of several payment operations to one of eight receiver types, picked by an
 * integer variant fixed at construction. The receiver is stored as a plain Object and cast in each
 * branch, so a receiver of the wrong type fails with ClassCastException on the first callback. The
 * overridden entry points are handleFailure and onSuccess. handleFailure always forwards to
 * handleError. onSuccess handles some variants inline and passes others to handleBoundCard or
 * handlePollingResult. Most branches publish a new screen state and then a result, through
 * LiveData or presenter listeners.
 */
package app.flow3;

import app.payment.EventFactory;
import app.payment.PaymentConstants;

import payment.bindcard.ReadyState;
import B7.StateListener;

import payment.auth.DefaultTheme;
import payment.auth.ReportContinuation;

import kotlin.jvm.functions.Function1;

import T7.ScreenViewModel;

import app.payment.ui.TokenViewModel;

import androidx.lifecycle.MutableLiveData;

import com.yandex.payment.sdk.ui.bind.BindGooglePayActivity;

import app.callbacks2.OutcomeListener;

import payment.GooglePayToken;
import app.payment.PaymentErrorDetails;
import payment.PollingResult;

import app.network.EventParams;

public final class BindingCallback implements app.common.Callback {
    /**
     * Chooses both the receiver type and the branch taken in every handler: 0 to 6 have their own
     * branches, and any other value falls to the TokenViewModel branch.
     */
    public final int variant;
    public final Object receiver;

    public BindingCallback(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    /**
     * Fixes variant 0, so this receiver is later invoked as a Function1 with Success or Failure.
     */
    public BindingCallback(OutcomeListener receiver) {
        variant = 0;
        this.receiver = receiver;
    }

    @Override
    public final void handleFailure(Object o) {
        switch (variant) {
            case 0:
                handleError((PaymentErrorDetails) o);
                return;
            case 1:
                handleError((PaymentErrorDetails) o);
                return;
            case 2:
                handleError((PaymentErrorDetails) o);
                return;
            case 3:
                handleError((PaymentErrorDetails) o);
                return;
            case 4:
                handleError((PaymentErrorDetails) o);
                return;
            case 5:
                handleError((PaymentErrorDetails) o);
                return;
            case 6:
                handleError((PaymentErrorDetails) o);
                return;
            default:
                handleError((PaymentErrorDetails) o);
                return;
        }
    }

    /**
     * Called by handleFailure for every failure; the variant decides whether the error goes to a
     * function, a presenter, the activity or a view model.
     */
    public final void handleError(PaymentErrorDetails error) {
        int variant = this.variant;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                {
                    // Failure holds a Throwable, so the error is passed on unchanged inside it.
                    Failure failure = new Failure(error);
                    ((Function1) receiver).invoke(failure);
                    return;
                }
            case 1:
                ((A7.CardPresenter) receiver).onError(error);
                return;
            case 2:
                ((C7.ConfirmPresenter) receiver).onError(error);
                return;
            case 3:
                {
                    Object holder = o7.AnalyticsHolder.INSTANCE;
                    BindGooglePayActivity activity = (BindGooglePayActivity) receiver;
                    // The activity's reporter is installed on every call, before the event below
                    // is logged; the success path does the same.
                    o7.AnalyticsHolder.install(activity.component().reporter());
                    int flags = PaymentConstants.DEFAULT_FLAGS;
                    // The error's toString text becomes the "reason" parameter of the logged
                    // event.
                    String message = error.toString();
                    EventParams params = new EventParams();
                    params.putString("reason", message);
                    activity.logEvent(EventFactory.eventWithParams("google_pay_token_failed", params));
                    // The error is handed to the activity before close, so onTokenError still runs
                    // on an open activity.
                    activity.onTokenError(error);
                    activity.close();
                    return;
                }
            case 4:
                {
                    app.payment2.PaymentViewModel viewModel = (app.payment2.PaymentViewModel) receiver;
                    // State is reset to ready before the error event is posted, so observers see
                    // the ready state first; LiveData.setValue requires the main thread, and this
                    // applies to every setValue branch here.
                    viewModel.stateLiveData.setValue(ReadyState.INSTANCE);
                    viewModel.resultLiveData.setValue(new payment.bindcard.ErrorEvent(error));
                    return;
                }
            case 5:
                {
                    ScreenViewModel viewModel = (ScreenViewModel) receiver;
                    viewModel.state.setValue(payment.auth.IdleState.instance);
                    viewModel.result.setValue(new T7.ErrorResult(error));
                    return;
                }
            case 6:
                ((app.payment.state.PaymentViewModel) receiver).paymentState.setValue(new app.payment.state.ErrorState(error));
                return;
            default:
                {
                    TokenViewModel viewModel = (TokenViewModel) receiver;
                    viewModel.state.setValue(new app.payment.ui.TokenFailed(error));
                    // After TokenFailed is shown, ActionRunnable(6, viewModel) runs 1500 ms later
                    // on the view model's handler; the TokenBound path schedules the same action.
                    k5.ActionRunnable action = new k5.ActionRunnable(6, viewModel);
                    viewModel.handler.postDelayed(action, 1500L);
                    return;
                }
        }
    }

    /**
     * Reached from onSuccess only for variants 1 and 4 and for any variant above 6, which all use
     * the default branch here.
     */
    public final void handleBoundCard(payment.BoundCard card) {
        ReadyState ready = ReadyState.INSTANCE;
        int variant = this.variant;
        Object receiver = this.receiver;
        switch (variant) {
            case 1:
                {
                    A7.CardPresenter presenter = (A7.CardPresenter) receiver;
                    StateListener stateListener = presenter.stateListener;
                    // Each listener is optional and skipped when null; when present, it is cast to
                    // A7.Navigator.
                    if (stateListener != null) {
                        ((A7.Navigator) stateListener).showState(ready);
                    }
                    B7.ResultListener resultListener = presenter.resultListener;
                    if (resultListener != null) {
                        // The bound card is wrapped in a CardEvent after the ready state is shown.
                        payment.bindcard.CardEvent event = new payment.bindcard.CardEvent(card);
                        ((A7.Navigator) resultListener).showResult(event);
                    }
                    return;
                }
            case 4:
                {
                    app.payment2.PaymentViewModel viewModel = (app.payment2.PaymentViewModel) receiver;
                    viewModel.stateLiveData.setValue(ready);
                    viewModel.resultLiveData.setValue(new payment.bindcard.CardEvent(card));
                    return;
                }
            default:
                {
                    TokenViewModel viewModel = (TokenViewModel) receiver;
                    viewModel.state.setValue(app.payment.ui.TokenBound.INSTANCE);
                    k5.ActionRunnable action = new k5.ActionRunnable(6, viewModel);
                    viewModel.handler.postDelayed(action, 1500L);
                    return;
                }
        }
    }

    /**
     * Reached from onSuccess for variants 2 and 6; variant 6 uses the default branch.
     */
    public final void handlePollingResult(PollingResult result) {
        int variant = this.variant;
        Object receiver = this.receiver;
        switch (variant) {
            case 2:
                {
                    C7.ConfirmPresenter presenter = (C7.ConfirmPresenter) receiver;
                    StateListener stateListener = presenter.stateListener;
                    if (stateListener != null) {
                        ReadyState ready = ReadyState.INSTANCE;
                        ((A7.Navigator) stateListener).showState(ready);
                    }
                    B7.ResultListener resultListener = presenter.resultListener;
                    if (resultListener != null) {
                        // This branch ignores the polling result, and any result ends in
                        // BindCompleted.
                        B7.BindCompleted event = new B7.BindCompleted();
                        ((A7.Navigator) resultListener).showResult(event);
                    }
                    return;
                }
            default:
                {
                    MutableLiveData screenState = ((app.payment.state.PaymentViewModel) receiver).paymentState;
                    // The result must not be null, because a switch on a null enum throws
                    // NullPointerException.
                    int value;
                    // SUCCESS takes the finished payment's code (defaultCode) and every other
                    // polling result the processing one (alternateCode), as PaymentViewModel does.
                    switch (result) {
                        case SUCCESS:
                            {
                                ReportContinuation style = DefaultTheme.config;
                                value = DefaultTheme.config.defaultCode;
                                break;
                            }
                        default:
                            {
                                ReportContinuation style = DefaultTheme.config;
                                value = DefaultTheme.config.alternateCode;
                                break;
                            }
                    }
                    // The code chosen above is the only data in the new payment state.
                    screenState.setValue(new app.payment.state.CodeState(value));
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(Object o) {
        int variant = this.variant;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                {
                    ((Function1) receiver).invoke(Success.INSTANCE);
                    return;
                }
            case 1:
                handleBoundCard((payment.BoundCard) o);
                return;
            case 2:
                handlePollingResult((PollingResult) o);
                return;
            case 3:
                {
                    GooglePayToken token = (GooglePayToken) o;
                    Object holder = o7.AnalyticsHolder.INSTANCE;
                    BindGooglePayActivity activity = (BindGooglePayActivity) receiver;
                    o7.AnalyticsHolder.install(activity.component().reporter());
                    int flags = PaymentConstants.DEFAULT_FLAGS;
                    // Unlike the failure event, the success event has no parameters; the token is
                    // then handed over and the activity closed.
                    activity.logEvent(EventFactory.event("google_pay_token_received"));
                    activity.onTokenReceived(token);
                    activity.close();
                    return;
                }
            case 4:
                handleBoundCard((payment.BoundCard) o);
                return;
            case 5:
                {
                    payment.NextStep step = (payment.NextStep) o;
                    // PollingResultNone means binding finished: the state goes idle and then BOUND
                    // is published as the result.
                    boolean completed = step instanceof payment.PollingResultNone;
                    payment.auth.IdleState idle = payment.auth.IdleState.instance;
                    if (completed) {
                        ScreenViewModel viewModel = (ScreenViewModel) receiver;
                        viewModel.state.setValue(idle);
                        T7.BindResult bound = T7.BindResult.BOUND;
                        viewModel.result.setValue(bound);
                    } else if (step instanceof payment.Show3ds) {
                        ((ScreenViewModel) receiver).state.setValue(new payment.auth.Show3dsState(((payment.Show3ds) step).url));
                    } else {
                        // Only Show3ds and Idle are handled besides completion; Idle resets the
                        // state without a result, and any other step throws.
                        if (!(step instanceof payment.Idle)) {
                            throw new IllegalStateException("No-op for " + step + " in bind");
                        }
                        ((ScreenViewModel) receiver).state.setValue(idle);
                    }
                    return;
                }
            case 6:
                handlePollingResult((PollingResult) o);
                return;
            default:
                handleBoundCard((payment.BoundCard) o);
                return;
        }
    }
}
