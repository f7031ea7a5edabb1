package app.payment.bind;

/**
 * A one-off event of the card binding screen: hide the form, or open a page (eventLiveData).
 */
public abstract class BindState {
}
