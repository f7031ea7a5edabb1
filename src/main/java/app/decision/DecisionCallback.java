package app.decision;

/**
 * The answer to a question put to the user: positive or negative.
 */
public interface DecisionCallback {
    void onPositive();

    void onNegative();
}
