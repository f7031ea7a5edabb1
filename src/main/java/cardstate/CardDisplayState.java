package cardstate;

/**
 * How the card number field shows the number: in full while it is typed, or masked to its last
 * digits once the form moves on to the expiry date and CVC.
 */
public enum CardDisplayState {
    FULL,
    MASKED
}
