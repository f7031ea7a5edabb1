package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.text.InputType;

import app.payment.ExpiryInput;
import app.payment.ValidationError;
import app.payment.ValidationRule;
import app.ui.widget.SwitchFocusListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.components.ExpirationTextWatcher;

/**
 * The expiry date field of the payment form, typed as MMYY. d hears text and focus changes; a(show)
 * checks the date and tells the form (callback).
 */
public final class ExpirationDateView extends FormField {
    public static final int e = 0;
    public Function1 d = event -> Unit.INSTANCE;
    public ValidationRule b;
    public Function0 callback;

    public ExpirationDateView(Context context) {
        super(context, InputType.TYPE_CLASS_NUMBER);
        this.editText.setOnFocusChangeListener(new SwitchFocusListener(9, this));
        this.editText.addTextChangedListener(new ExpirationTextWatcher(this, 0));
    }

    public final String getExpirationMonth() {
        String date = digits();
        return date.length() >= 2 ? date.substring(0, 2) : date;
    }

    public final String getExpirationYear() {
        String date = digits();
        return date.length() > 2 ? date.substring(2) : "";
    }

    /** Checks the date; the error shows only with showError, a valid date clears it. */
    public final void a(boolean showError) {
        ValidationError error = this.b != null ? this.b.validate(new ExpiryInput(getExpirationMonth(), getExpirationYear())) : null;
        showCheck(error, showError, this.callback, this.d, 2);
    }

    public final void setValidator(ValidationRule validator) {
        this.b = validator;
    }

    public final void setCallback(Function0 callback) {
        this.callback = callback;
    }

    public final void setInputEventListener(Function1 listener) {
        this.d = listener;
    }
}
