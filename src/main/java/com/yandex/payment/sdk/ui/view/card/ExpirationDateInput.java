/*
 * Holds the typed expiry date and judges it: isValid strips everything but digits, needs exactly
 * four, and passes month and year to the validator. validate turns that result into the error flag
 * and, when asked, tells the form through callback. The keyboard's next or done action is handed
 * to onKeyboardAction.
 */
package com.yandex.payment.sdk.ui.view.card;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.payment.ExpiryInput;
import app.payment.ValidationRule;
import app.ui.widget.SwitchFocusListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.components.ExpirationTextWatcher;

/**
 * The expiry date input of the card form, typed as MMYY. The form hears when the date has been
 * checked (callback, with its validity).
 */
public final class ExpirationDateInput extends FrameLayout {
    public static final int g = 0;
    public final EditText editText;
    public Function1 eventListener = event -> Unit.INSTANCE;
    public Function1 callback;
    public Function0 onKeyboardAction;
    public ValidationRule validator;
    private boolean hasError;

    public ExpirationDateInput(Context context) {
        super(context);
        this.editText = new EditText(context);
        this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(this.editText);
        this.editText.setOnFocusChangeListener(new SwitchFocusListener(13, this));
        this.editText.addTextChangedListener(new ExpirationTextWatcher(this, 1));
        // Returning true for next and done consumes the action even when onKeyboardAction is
        // unset, so the keyboard's own focus move or close does not happen; other actions return
        // false and keep their default handling.
        this.editText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                if (this.onKeyboardAction != null) {
                    this.onKeyboardAction.invoke();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Keeps only digit characters, so a formatted "12/25" yields "1225".
     */
    private String digits() {
        StringBuilder digits = new StringBuilder();
        CharSequence text = this.editText.getText();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }

    /** A complete MMYY date that its validator accepts. */
    public final boolean isValid() {
        String date = digits();
        // Any count other than four digits fails before the validator is asked; "1/25" gives "125"
        // and fails here.
        if (date.length() != 4) {
            return false;
        }
        // The first two digits are the month and the last two the year, so "1225" is checked as
        // "12" and "25"; with no validator, any four digits pass.
        return this.validator == null || this.validator.validate(new ExpiryInput(date.substring(0, 2), date.substring(2))) == null;
    }

    /**
     * Checks the date; showError shows the error of an invalid date (a valid one clears it), and
     * notify tells the form the outcome.
     */
    public final void validate(boolean notify, boolean showError) {
        boolean valid = isValid();
        if (valid) {
            this.hasError = false;
        } else if (showError) {
            this.hasError = true;
        }
        if (notify && this.callback != null) {
            this.callback.invoke(valid);
        }
    }

    public final boolean getHasError() {
        return this.hasError;
    }

    public final void setValidator(ValidationRule validator) {
        this.validator = validator;
    }

    public final void setCallback(Function1 callback) {
        this.callback = callback;
    }

    public final void setOnKeyboardAction(Function0 action) {
        this.onKeyboardAction = action;
    }
}
