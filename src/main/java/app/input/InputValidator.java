package app.input;

import kotlin.jvm.functions.Function1;

/** An input that checks what was typed; showError shows the error the check finds. */
public abstract class InputValidator {
    public static final int REQUEST_CODE = 0;

    /** Hears the input's focus (true when focused); null when nobody listens. */
    public Function1 validityListener;

    public abstract void validate(boolean showError);
}
