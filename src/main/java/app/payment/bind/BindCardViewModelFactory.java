/*
 * Builds BindCardViewModel instances for ViewModelProvider from six collaborators captured at
 * construction. create accepts only the BindCardViewModel class and throws IllegalStateException
 * for any other class. Each call builds a new view model that shares the same api, callback
 * holder, input controller, handler and action.
 */
package app.payment.bind;

import android.os.Handler;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import payment.PaymentApi;
import payment.auth.DelegatingAuthCallback;

public final class BindCardViewModelFactory implements ViewModelProvider.Factory {

    public final PaymentApi paymentApi;

    public final DelegatingAuthCallback paymentCallbacksHolder;

    public final Handler handler;

    public final BindCardInputController bindCardInputController;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function1 action;

    /**
     * Stores references only and validates nothing, so null collaborators reach the view model as
     * they are.
     */
    public BindCardViewModelFactory(PaymentApi paymentApi, DelegatingAuthCallback paymentCallbacksHolder, BindCardInputController bindCardInputController, boolean enabled, Handler handler, kotlin.jvm.functions.Function1 action) {
        this.paymentApi = paymentApi;
        this.paymentCallbacksHolder = paymentCallbacksHolder;
        this.bindCardInputController = bindCardInputController;
        this.enabled = enabled;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Compared with equals on the Class object, so only BindCardViewModel itself passes this
        // check.
        if (!BindCardViewModel.class.equals(cls)) {
            throw new IllegalStateException("Unknown view model".toString());
        }
        BindCardInputController bindCardInputController = this.bindCardInputController;
        boolean enabled = this.enabled;
        PaymentApi paymentApi = this.paymentApi;
        DelegatingAuthCallback authCallback = this.paymentCallbacksHolder;
        Handler handler = this.handler;
        kotlin.jvm.functions.Function1 action = this.action;
        return new BindCardViewModel(paymentApi, authCallback, bindCardInputController, enabled, handler, action);
    }
}
