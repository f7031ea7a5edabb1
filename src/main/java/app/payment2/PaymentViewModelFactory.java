/*
 * Saved-state view model factory that builds every PaymentViewModel from the same payment API,
 * callback holder, mediator and mode selector. It uses a BindCardFragment as the saved-state owner
 * and the bundle as default arguments.
 */
package app.payment2;

import payment.auth.DelegatingAuthCallback;

import cardinput.ModeSelector;
import cardinput.PaymentMediator;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtilsKt;

import payment.PaymentApi;

public final class PaymentViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final PaymentApi paymentApi;
    public final DelegatingAuthCallback paymentCallbacksHolder;
    public final PaymentMediator mediator;
    public final ModeSelector cardInputBridge;

    public PaymentViewModelFactory(PaymentApi api, DelegatingAuthCallback delegatingAuthCallback, PaymentMediator paymentMediator, ModeSelector modeSelector, BindCardFragment bindCardFragment, Bundle bundle) {
        super(bindCardFragment, bundle);
        CommonUtilsKt.checkParameterNotNull(api, "paymentApi");
        CommonUtilsKt.checkParameterNotNull(delegatingAuthCallback, "paymentCallbacksHolder");
        CommonUtilsKt.checkParameterNotNull(paymentMediator, "mediator");
        CommonUtilsKt.checkParameterNotNull(modeSelector, "cardInputBridge");
        CommonUtilsKt.checkParameterNotNull(bindCardFragment, "owner");
        this.paymentApi = api;
        this.paymentCallbacksHolder = delegatingAuthCallback;
        this.mediator = paymentMediator;
        this.cardInputBridge = modeSelector;
    }

    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle savedStateHandle) {
        CommonUtilsKt.checkParameterNotNull(savedStateHandle, "handle");
        return new PaymentViewModel(this.paymentApi, this.paymentCallbacksHolder, this.mediator, this.cardInputBridge, savedStateHandle);
    }
}
