package app.payment;

public final class LengthRule extends ValidationRule {
    public final int length;

    public LengthRule(int i) {
        this.length = i;
    }

    @Override
    public ValidationError validate(CardBrandDetector cardBrandDetector) {
        // Only the exact length passes; the input must be a CvvInput or the cast throws.
        return ((CvvInput) cardBrandDetector).code.length() != this.length ? ValidationError.EMPTY : null;
    }
}
