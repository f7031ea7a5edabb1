package app.payment.bind;

/**
 * The card number field's state of the card binding screen: its hint and the amount and fee shown (iconLiveData).
 */
public abstract class CardState {
}
