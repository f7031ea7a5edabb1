/*
 * Challenge source for a newly entered card: it pairs a method entity with the entered card form
 * data and always reports itself as a new card.
 */
package payment;

import app.payment.CardFormData;
import app.util.CommonUtilsKt;

public final class NewCardSource implements ChallengeSource {

    public final AbstractParcelable method;

    public final CardFormData card;

    /**
     * Neither argument is checked: card may be null and then hashes as 0, but method must be
     * non-null because hashCode calls method.hashCode().
     */
    public NewCardSource(AbstractParcelable methodEntity, CardFormData cardFormData) {
        this.method = methodEntity;
        this.card = cardFormData;
    }

    public final boolean isNewCard() {
        return true;
    }

    public final AbstractParcelable getMethod() {
        return this.method;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewCardSource)) {
            return false;
        }
        NewCardSource newCardSource = (NewCardSource) obj;
        if (!CommonUtilsKt.safeEquals(this.method, newCardSource.method)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.card, newCardSource.card)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is method.hashCode() * 31 plus the card's hash, or plus 0 when there is no
        // card; e.g. a method hash of 7 and no card gives 217.
        int hashCode = this.method.hashCode() * 31;
        CardFormData cardFormData = this.card;
        return hashCode + (cardFormData == null ? 0 : cardFormData.hashCode());
    }

    public final String toString() {
        StringBuilder k = new StringBuilder("FromNewCard(method=");
        k.append(this.method);
        k.append(", card=");
        k.append(this.card);
        k.append(")");
        return k.toString();
    }
}
