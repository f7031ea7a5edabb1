package payment.auth;

import androidx.lifecycle.MutableLiveData;

/**
 * Fixed shared instances. postValue forwards to this instance's own holder, so observers see only
 * its values.
 */
public final class UiEvent {
    public static final UiEvent started = new UiEvent();
    public static final UiEvent redirected = new UiEvent();
    public static final UiEvent succeeded = new UiEvent();
    public static final UiEvent failed = new UiEvent();
    public static final UiEvent cancelled = new UiEvent();
    public static final UiEvent closed = new UiEvent();
    public static final UiEvent retried = new UiEvent();
    /** The payment method the form last found valid, for the screens that pay after a selection. */
    public static final UiEvent instance = new UiEvent();
    /** The option the payment method sheet has selected: the same channel as instance. */
    public static final UiEvent tagE = instance;
    public final MutableLiveData event = new MutableLiveData();

    public final void postValue(Object obj) {
        this.event.setValue(obj);
    }
}
