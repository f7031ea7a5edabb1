/*
 * Holds the bind-card screen state and starts a card bind as soon as it is constructed. It reads
 * the token from the SavedStateHandle and registers a ViewModelCallback on the shared
 * DelegatingAuthCallback. For a missing token it shows the idle state; otherwise it publishes
 * StartEvent and hands the token to the bank API's card binder. BindCardCallback later writes the
 * outcome to viewState and eventState.
 */
package payment.bindcard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.text.StringsKt;
import app.util.CommonUtilsKt;
import payment.Token;
import payment.PaymentApi;
import payment.auth.DelegatingAuthCallback;
import payment.bank.BankPaymentApi;
import payment.callbacks.ViewModelCallback;

public final class BindCardViewModel extends ViewModel {

    public final PaymentApi paymentApi;

    public final MutableLiveData viewState;

    public final MutableLiveData loadingState;

    public final MutableLiveData eventState;

    public BindCardViewModel(PaymentApi paymentApi, DelegatingAuthCallback paymentCallbacksHolder, SavedStateHandle savedStateHandle) {
        CommonUtilsKt.checkParameterNotNull(paymentApi, "paymentApi");
        CommonUtilsKt.checkParameterNotNull(paymentCallbacksHolder, "paymentCallbacksHolder");
        CommonUtilsKt.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        this.paymentApi = paymentApi;
        MutableLiveData viewState = new MutableLiveData();
        this.viewState = viewState;
        MutableLiveData loadingState = new MutableLiveData();
        this.loadingState = loadingState;
        MutableLiveData eventState = new MutableLiveData();
        this.eventState = eventState;
        String str = (String) savedStateHandle.get("token");
        // Registered before the token check, so both branches replace the holder's delegate.
        DelegatingAuthCallback.setDelegate(paymentCallbacksHolder, new ViewModelCallback(1, this));
        // Blank includes whitespace only, so a token of "  " is treated like no token and no bind
        // starts.
        if (str == null || StringsKt.isBlank(str)) {
            viewState.setValue(IdleEvent.INSTANCE);
            loadingState.setValue(LoadingState.INSTANCE);
            return;
        }
        // From here the bind starts with the token; paymentApi must be a BankPaymentApi or the
        // cast two lines down throws ClassCastException.
        viewState.setValue(StartEvent.INSTANCE);
        loadingState.setValue(LoadedState.INSTANCE);
        ((BankPaymentApi) paymentApi).cardBinder.bind(new Token(str), new BindCardCallback(this, 1));
    }
}
