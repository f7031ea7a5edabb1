package com.yandex.payment.sdk.ui.view.card;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.listeners.TextChangeListener;
import app.payment.CvvInput;
import app.payment.SpacerLayout;
import app.payment.ValidationError;
import app.payment.ValidationRule;
import app.ui.widget.SwitchFocusListener;
import app.util.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The CVC input of the card form. It checks the code with its validator; the form hears after
 * every check (callback) and reads the error from it.
 */
public final class CvnInput extends FrameLayout {
    public final EditText editText;
    public Function1 eventListener = event -> Unit.INSTANCE;
    public Function0 callback;
    public ValidationRule validator;
    public SpacerLayout cardType;
    private ValidationError error;
    private boolean hasError;

    public CvnInput(Context context) {
        super(context);
        this.editText = new EditText(context);
        this.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addView(this.editText);
        this.editText.setOnFocusChangeListener(new SwitchFocusListener(11, this));
        this.editText.addTextChangedListener(new TextChangeListener(6, this));
    }

    /** Checks the code and shows its error when showError is set; a valid code clears it. */
    public final void validate(boolean showError) {
        this.error = this.validator != null ? this.validator.validate(new CvvInput(this.editText.getText().toString())) : null;
        if (this.error == null) {
            this.hasError = false;
        } else if (showError) {
            this.hasError = true;
        }
        if (this.callback != null) {
            this.callback.invoke();
        }
    }

    public final void validate() {
        validate(true);
    }

    /** The error of the last check, or null when the code passed. */
    public final ValidationError getError() {
        return this.error;
    }

    public final boolean getHasError() {
        return this.hasError;
    }

    /** Moves the focus to the code and shows the keyboard. */
    public final void focus() {
        ViewExtensionsKt.showSoftKeyboard(this.editText);
    }

    /** The card's payment system; the code's allowed length follows it. */
    public final void setCardType(SpacerLayout cardType) {
        this.cardType = cardType;
    }

    public final void setValidator(ValidationRule validator) {
        this.validator = validator;
    }

    public final void setCallback(Function0 callback) {
        this.callback = callback;
    }
}
