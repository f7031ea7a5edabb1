/*
 * Challenge variant that wraps a single bound card, with equality and hashing based only on that
 * card.
 */
package payment;

import app.util.CommonUtilsKt;

public final class BoundCardChallenge extends Challenge {

    public final BoundCard boundCard;

    /**
     * boundCard is not null-checked here, yet hashCode calls boundCard.hashCode(), so callers must
     * pass a non-null card.
     */
    public BoundCardChallenge(BoundCard boundCard) {
        this.boundCard = boundCard;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundCardChallenge)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.boundCard, ((BoundCardChallenge) obj).boundCard)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.boundCard.hashCode();
    }

    public final String toString() {
        StringBuilder k = new StringBuilder("NONE(boundCard=");
        k.append(this.boundCard);
        k.append(")");
        return k.toString();
    }
}
