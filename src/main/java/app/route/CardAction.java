/*
 * View state carrying a bound card, which must be non-null; the check runs after the field is set.
 */
package app.route;

import app.util.CommonUtilsKt;
import payment.BoundCard;

public final class CardAction extends ViewState {
    public final BoundCard card;

    public CardAction(BoundCard boundCard) {
        this.card = boundCard;
        CommonUtilsKt.checkParameterNotNull(boundCard, "card");
    }
}
