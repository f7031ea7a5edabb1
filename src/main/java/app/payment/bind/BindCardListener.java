/*
 * Turns payment callback results into LiveData updates on a BindCardViewModel, with kind choosing
 * the reaction. On success, kind 1 expects a GooglePayController and runs it with a new kind-0
 * listener, so the final outcome of that chain is reported by kind 0. On success, kind 0 posts a
 * passing ValidationState. Any other kind posts HideState to eventLiveData and a failing
 * ValidationState, then 1500 ms later resets the result to LoadingState through ClearLoadingTask.
 * Failures follow the same three-way split through handleError.
 */
package app.payment.bind;

import app.payment.bank.GooglePayController;
import payment.callback.Callback;
import payment.BoundCard;
import payment.NetworkRequestMethodU;
import app.payment.PaymentErrorDetails;
import payment.PollingResult;

public final class BindCardListener implements Callback {

    /**
     * Values 0 and 1 report results directly. Any other value takes the default branch, with the
     * HideState event and the delayed reset.
     */
    public final int kind;

    public final BindCardViewModel viewModel;

    public BindCardListener(BindCardViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object value) {
        switch (kind) {
            case 0: {
                value = (PollingResult) value;
                this.viewModel.resultLiveData.setValue(new ValidationState(true));
                break;
            }
            case 1: {
                GooglePayController controller = (GooglePayController) value;
                // The result of this request arrives at the new kind-0 listener, not at this one.
                controller.execute(NetworkRequestMethodU.INSTANCE, null, new BindCardListener(this.viewModel, 0));
                break;
            }
            default: {
                value = (BoundCard) value;
                this.viewModel.eventLiveData.setValue(HideState.INSTANCE);
                this.viewModel.resultLiveData.setValue(new ValidationState(false));
                // The reset is posted on the view model's handler and runs 1500 ms later unless
                // that handler's queue drops it.
                viewModel.handler.postDelayed(new ClearLoadingTask(this.viewModel), 1500L);
                break;
            }
        }
    }

    @Override
    public void onFailure(Object value) {
        // Every kind casts the value to PaymentErrorDetails, and any other type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                handleError((PaymentErrorDetails) value);
                break;
            }
            case 1: {
                handleError((PaymentErrorDetails) value);
                break;
            }
            default: {
                handleError((PaymentErrorDetails) value);
                break;
            }
        }
    }

    /**
     * Kinds 0 and 1 post ResultState(true, error). Any other kind hides the screen, posts
     * ResultState(false, error) and schedules the same 1500 ms reset to LoadingState.
     */
    public final void handleError(PaymentErrorDetails error) {
        switch (kind) {
            case 0: {
                this.viewModel.resultLiveData.setValue(new ResultState(true, error));
                break;
            }
            case 1: {
                this.viewModel.resultLiveData.setValue(new ResultState(true, error));
                break;
            }
            default: {
                this.viewModel.eventLiveData.setValue(HideState.INSTANCE);
                this.viewModel.resultLiveData.setValue(new ResultState(false, error));
                viewModel.handler.postDelayed(new ClearLoadingTask(this.viewModel), 1500L);
                break;
            }
        }
    }
}
