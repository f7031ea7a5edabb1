package app.checkout.state;

import androidx.lifecycle.N_2;
import androidx.lifecycle.q0_2;

import app.payment.EventReporter;
import payment.auth.Coordinator;

/**
 * Holds the coordinator, event reporter and three live values for the checkout screen.
 */
public final class ScreenViewModel extends q0_2 {

    public final Coordinator coordinator;
    public final EventReporter eventReporter;
    public final N_2 stateLive;
    public final N_2 actionLive;
    public final N_2 errorLive;

    public ScreenViewModel(Coordinator coordinator, EventReporter eventReporter){
        super();
        this.coordinator = coordinator;
        this.eventReporter = eventReporter;
        stateLive = new N_2();
        actionLive = new N_2();
        errorLive = new N_2();
        // stateLive starts as IdleState.READY and actionLive as ErrorState.NONE; errorLive gets no
        // initial value.
        this.stateLive.l(IdleState.READY);
        this.actionLive.l(ErrorState.NONE);
    }
}
