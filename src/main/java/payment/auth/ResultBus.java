package payment.auth;

import androidx.lifecycle.MutableLiveData;

/**
 * Where a payment screen posts its final result for whoever observes it (the host of the payment
 * flow); with no observer the screen finishes the result itself.
 */
public final class ResultBus {
    public static final ResultBus instance = new ResultBus();

    public final MutableLiveData<Object> subscribers = new MutableLiveData<>();

    public final void post(Object result) {
        this.subscribers.setValue(result);
    }
}
