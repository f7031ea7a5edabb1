/*
 * Base of the input validators. validate takes the input as a CardBrandDetector, and the rules
 * shown return null to pass or an error to fail.
 */
package app.payment;

public abstract class ValidationRule {
    public abstract ValidationError validate(CardBrandDetector cardBrandDetector);
}
