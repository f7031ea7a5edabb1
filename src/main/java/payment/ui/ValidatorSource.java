/*
 * Interface for anything that supplies an InputValidator through createValidator.
 */
package payment.ui;

import app.input.InputValidator;

public interface ValidatorSource {
    InputValidator createValidator();
}
