package payment;

/**
 * What the backend asks for after a card is bound: nothing, a 3-DS page, or a bound card.
 */
public abstract class Challenge {
}
