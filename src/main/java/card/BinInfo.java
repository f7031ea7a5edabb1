package card;

/**
 * What the bind screen learns of the entered card's BIN (com.bumptech.glide.d_2.Q): the amount and
 * the fee it shows with the card number (app.payment.bind.CardNumberState; the fee may be unknown),
 * and whether the lookup failed (then the number shows its error state). BindCardViewModel reads it.
 */
public final class BinInfo {
    public final double amount;
    public final Double fee;
    public final boolean error;

    public BinInfo(double amount, Double fee, boolean error) {
        this.amount = amount;
        this.fee = fee;
        this.error = error;
    }
}
