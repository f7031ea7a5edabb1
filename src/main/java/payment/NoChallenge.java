/*
 * Stateless Challenge variant shared through the single INSTANCE object.
 */
package payment;

public final class NoChallenge extends Challenge {

    public static final NoChallenge INSTANCE = new NoChallenge();
}
