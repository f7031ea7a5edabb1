/*
 * View-state event carrying the card that was bound; the card must not be null.
 */
package payment.bindcard;

import app.util.CommonUtilsKt;
import payment.BoundCard;

public final class CardEvent extends BindCardEvent {

    public final BoundCard card;

    public CardEvent(BoundCard boundCard) {
        CommonUtilsKt.checkParameterNotNull(boundCard, "card");
        this.card = boundCard;
    }
}
