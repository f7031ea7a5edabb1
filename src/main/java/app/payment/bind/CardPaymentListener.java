/*
 * Forwards payment UI callbacks to the view model. A redirect becomes a UrlState on eventLiveData,
 * and a reset posts HideState. A back press goes to the input view when one is attached, and a
 * dismissal does nothing.
 */
package app.payment.bind;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.observer.CardInputView;
import payment.PaymentCallbacks;
import ui.BindCardScreen;

public final class CardPaymentListener implements PaymentCallbacks {

    public final BindCardViewModel viewModel;

    public CardPaymentListener(BindCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRedirect(Uri url) {
        MutableLiveData events = this.viewModel.eventLiveData;
        String string = url.toString();
        events.setValue(new UrlState(string));
    }

    @Override
    public void onBackClicked() {
        CardInputView view = this.viewModel.bindCardInputController.view;
        // The attached view must be a BindCardScreen, or this cast throws ClassCastException.
        if (view != null) {
            ((BindCardScreen) view).handleBack();
        }
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onReset() {
        BindCardViewModel viewModel = this.viewModel;
        viewModel.eventLiveData.setValue(HideState.INSTANCE);
    }
}
