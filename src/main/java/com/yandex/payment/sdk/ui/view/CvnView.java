package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.text.InputType;

import app.listeners.TextChangeListener;
import app.payment.CvvInput;
import app.payment.LengthRule;
import app.payment.SpacerLayout;
import app.payment.ValidationError;
import app.payment.ValidationRule;
import app.ui.widget.SwitchFocusListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The CVC field of the payment form. e hears text and focus changes; a(show) checks the code and
 * tells the form (callback).
 */
public final class CvnView extends FormField {
    public static final int f = 0;
    public Function1 e = event -> Unit.INSTANCE;
    public ValidationRule validator;
    /** The card's payment system; the code's allowed length follows it. */
    public SpacerLayout cardLayout;
    public Function0 callback;

    public CvnView(Context context) {
        super(context, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        this.editText.setOnFocusChangeListener(new SwitchFocusListener(7, this));
        this.editText.addTextChangedListener(new TextChangeListener(4, this));
    }

    public final String getCvn() {
        return digits();
    }

    /**
     * The code's error, or null when it passes: once the number names its payment system, the code
     * has that system's length (cardLayout's, 4 for American Express), else the validator's.
     */
    public final ValidationError b() {
        ValidationRule rule = this.cardLayout != null ? new LengthRule(this.cardLayout.count) : this.validator;
        return rule != null ? rule.validate(new CvvInput(getCvn())) : null;
    }

    /** Checks the code; the error shows only with showError, a valid code clears it. */
    public final void a(boolean showError) {
        ValidationError error = b();
        showCheck(error, showError, this.callback, this.e, 3);
    }

    public final void setValidator(ValidationRule validator) {
        this.validator = validator;
    }

    public final void setCallback(Function0 callback) {
        this.callback = callback;
    }

    public final void setInputEventListener(Function1 listener) {
        this.e = listener;
    }
}
