package payment.ui;

import inputs.InputValidator;

/**
 * Supplies an InputValidator on demand.
 */
public interface ValidatorSource {
    InputValidator createValidator();
}
