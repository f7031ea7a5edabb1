/*
 * Normal variant of the state that updateIcon posts: a message resource id plus an amount and fee,
 * both null when no bin info applies.
 */
package app.payment.bind;

public final class CardNumberState extends CardState {

    public final int messageRes;

    public final Double amount;

    public final Double fee;

    public CardNumberState(int messageRes, Double amount, Double fee) {
        this.messageRes = messageRes;
        this.amount = amount;
        this.fee = fee;
    }
}
