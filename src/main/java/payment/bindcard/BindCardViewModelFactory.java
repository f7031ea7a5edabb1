/*
 * Builds BindCardViewModel through the saved-state factory, so the view model receives a
 * SavedStateHandle tied to the given BindCardFragment and reads its token from there. The bundle
 * serves as the default arguments for that handle when no saved state exists.
 */
package payment.bindcard;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtilsKt;
import payment.PaymentApi;
import payment.auth.DelegatingAuthCallback;

public final class BindCardViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {

    public final PaymentApi paymentApi;

    public final DelegatingAuthCallback paymentCallbacksHolder;

    public BindCardViewModelFactory(PaymentApi paymentApi, DelegatingAuthCallback paymentCallbacksHolder, BindCardFragment bindCardFragment, Bundle bundle) {
        super(bindCardFragment, bundle);
        CommonUtilsKt.checkParameterNotNull(paymentApi, "paymentApi");
        CommonUtilsKt.checkParameterNotNull(paymentCallbacksHolder, "paymentCallbacksHolder");
        CommonUtilsKt.checkParameterNotNull(bindCardFragment, "owner");
        this.paymentApi = paymentApi;
        this.paymentCallbacksHolder = paymentCallbacksHolder;
    }

    @Override
    public final ViewModel create(String str, Class cls, SavedStateHandle handle) {
        CommonUtilsKt.checkParameterNotNull(handle, "handle");
        return new BindCardViewModel(this.paymentApi, this.paymentCallbacksHolder, handle);
    }
}
