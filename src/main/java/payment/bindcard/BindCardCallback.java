/*
 * Relays the outcome of a card bind to BindCardViewModel: onSuccess and onError cast the untyped
 * result and pass it to handleSuccess or handleError. Each first resets the owner's eventState to
 * EmptyEvent and then publishes a CardEvent or ErrorEvent on viewState.
 */
package payment.bindcard;

import app.util.CommonUtilsKt;
import app.payment.PaymentErrorDetails;
import payment.BoundCard;
import app.callback.Callback;

public final class BindCardCallback implements Callback {

    // Both modes are handled the same way.
    public final int mode;

    public final BindCardViewModel owner;

    public BindCardCallback(BindCardViewModel bindCardViewModel, int mode) {
        this.mode = mode;
        this.owner = bindCardViewModel;
    }

    @Override
    public final void onError(Object obj) {
        // Throws ClassCastException if the error is not a PaymentErrorDetails; a null error is not
        // checked and ends up inside the ErrorEvent.
        handleError((PaymentErrorDetails) obj);
    }

    public final void handleError(PaymentErrorDetails paymentError) {
        this.owner.eventState.setValue(EmptyEvent.INSTANCE);
        this.owner.viewState.setValue(new ErrorEvent(paymentError));
    }

    public final void handleSuccess(BoundCard boundCard) {
        CommonUtilsKt.checkParameterNotNull(boundCard, "value");
        this.owner.eventState.setValue(EmptyEvent.INSTANCE);
        this.owner.viewState.setValue(new CardEvent(boundCard));
    }

    @Override
    public final void onSuccess(Object obj) {
        handleSuccess((BoundCard) obj);
    }
}
