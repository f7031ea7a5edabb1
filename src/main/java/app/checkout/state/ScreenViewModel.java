/*
 * Android ViewModel holding a Coordinator and an EventReporter plus three untyped LiveData streams
 * for state, action and error. The constructor seeds state with IdleState.READY and action with
 * ErrorState.NONE and leaves error unset, so observers of errorLive get no callback until a value
 * is posted.
 */
package app.checkout.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.payment.EventReporter;
import payment.auth.Coordinator;

public final class ScreenViewModel extends ViewModel {

    public final Coordinator coordinator;
    public final EventReporter eventReporter;
    public final MutableLiveData stateLive;
    public final MutableLiveData actionLive;
    public final MutableLiveData errorLive;

    public ScreenViewModel(Coordinator coordinator, EventReporter eventReporter){
        super();
        this.coordinator = coordinator;
        this.eventReporter = eventReporter;
        stateLive = new MutableLiveData();
        actionLive = new MutableLiveData();
        errorLive = new MutableLiveData();
        // LiveData.setValue must run on the main thread, so this ViewModel has to be constructed
        // there.
        this.stateLive.setValue(IdleState.READY);
        this.actionLive.setValue(ErrorState.NONE);
    }
}
