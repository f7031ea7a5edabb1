package app.input;

/** An input that checks what was typed; showError shows the error the check finds. */
public interface InputValidator {
    void validate(boolean showError);
}
