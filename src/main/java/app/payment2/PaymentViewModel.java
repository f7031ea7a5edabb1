/*
 * View model that starts in one of two modes, chosen by the string read from the saved state
 * handle. With a non-blank string it is restored: it sets loading and waiting values, routes auth
 * callbacks to a ViewModelAction, binds that string as a Token through the API client, and never
 * touches the mediator. Otherwise it places itself on the mediator, attaches the mode selector and
 * routes auth callbacks to the mediator. isRestored records which path ran, and the three LiveData
 * fields are what observers read.
 */
package app.payment2;

import payment.auth.DelegatingAuthCallback;

import cardinput.MediatorAction;
import cardinput.ModeSelector;
import cardinput.PaymentMediator;
import cardinput.ViewModelAction;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import states.LoadingState;
import states.WaitingState;

import app.flow3.BindingCallback;

import kotlin.text.StringsKt;

import app.util.CommonUtilsKt;

import payment.Token;

import payment.PaymentApi;

import paymentimpl.PaymentApiImpl;

public final class PaymentViewModel extends ViewModel {
    public final boolean isRestored;
    public final PaymentApi paymentApi;
    public final PaymentMediator mediator;
    public final MutableLiveData stateLiveData;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData resultLiveData;

    public PaymentViewModel(PaymentApi api, DelegatingAuthCallback holder, PaymentMediator mediator, ModeSelector selector, SavedStateHandle handle) {
        CommonUtilsKt.checkParameterNotNull(api, "paymentApi");
        CommonUtilsKt.checkParameterNotNull(holder, "paymentCallbacksHolder");
        CommonUtilsKt.checkParameterNotNull(mediator, "mediator");
        CommonUtilsKt.checkParameterNotNull(selector, "cardInputBridge");
        CommonUtilsKt.checkParameterNotNull(handle, "savedStateHandle");
        this.paymentApi = api;
        this.mediator = mediator;
        this.stateLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
        this.resultLiveData = new MutableLiveData();
        String token = (String) handle.b();
        // A null or blank value, such as '  ', takes the fresh path below.
        if (token != null && !StringsKt.isBlank(token)) {
            this.isRestored = true;
            DelegatingAuthCallback.setDelegate(holder, new ViewModelAction(2, this));
            this.stateLiveData.setValue(LoadingState.INSTANCE);
            this.errorLiveData.setValue(WaitingState.INSTANCE);
            // The restored path reads the client field of PaymentApiImpl, so any other PaymentApi
            // implementation fails here with ClassCastException.
            PaymentApiImpl paymentApi = (PaymentApiImpl) api;
            paymentApi.client.bind(new Token(token), new BindingCallback(4, this));
            return;
        }
        this.isRestored = false;
        mediator.viewModelHolder = new ViewModelHolder(this);
        mediator.attach(selector, new MediatorAction(mediator, 0), new MediatorAction(mediator, 0), new MediatorAction(mediator, 0));
        DelegatingAuthCallback.setDelegate(holder, mediator.authCallback);
    }

}
