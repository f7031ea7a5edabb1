/*
 * Abstraction over a challenge's origin: its method entity and whether it stems from a new card.
 */
package payment;

public interface ChallengeSource {
    AbstractParcelable getMethod();

    boolean isNewCard();
}
