package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.text.InputType;
import android.widget.LinearLayout;

import app.payment.FormValidators;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import payment.PersonalInfo;

import ui.components.FocusChangeListener;
import ui.components.PersonalInfoTextWatcher;

/**
 * The payer's personal info in the payment form: name, phone and e-mail. A change of the name or
 * phone (typed, or left) runs v; f(show) checks the e-mail. The form hears after each check
 * (callback).
 */
public final class PersonalInfoView extends LinearLayout {
    public static final int w = 0;
    public final FormField nameView;
    public final FormField phoneView;
    public final EmailView emailView;
    public Function0 v = () -> Unit.INSTANCE;
    public Function0 callback;
    public FormValidators validators;

    public PersonalInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.nameView = new FormField(context, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME) {
        };
        this.phoneView = new FormField(context, InputType.TYPE_CLASS_PHONE) {
        };
        this.emailView = new EmailView(context);
        addView(this.nameView);
        addView(this.phoneView);
        addView(this.emailView);
        this.nameView.editText.addTextChangedListener(new PersonalInfoTextWatcher(this, 0));
        this.nameView.editText.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        this.phoneView.editText.addTextChangedListener(new PersonalInfoTextWatcher(this, 1));
        this.phoneView.editText.setOnFocusChangeListener(new FocusChangeListener(this, 1));
    }

    public final EmailView getEmailView() {
        return this.emailView;
    }

    /** Checks the e-mail; its error shows only with showError. */
    public final void f(boolean showError) {
        this.emailView.a(showError);
        if (this.callback != null) {
            this.callback.invoke();
        }
    }

    /** What runs when the name or phone changes. */
    public final void e(Function0 onChange) {
        this.v = onChange;
    }

    public final void setValidators(FormValidators validators) {
        this.validators = validators;
    }

    public final void setCallback(Function0 callback) {
        this.callback = callback;
    }

    public final void setPersonalInfo(PersonalInfo info) {
        String name = ((info.firstName != null ? info.firstName : "") + " " + (info.lastName != null ? info.lastName : "")).trim();
        this.nameView.editText.setText(name);
        this.phoneView.editText.setText(info.phone);
        this.emailView.editText.setText(info.email);
        this.emailView.a(false);
    }

    /**
     * The payer's details as entered (the payment screens read them when paying): the name's first
     * word is the first name and the rest the last name, as setPersonalInfo joins them; the e-mail
     * is the checked one (null when it is not an address).
     */
    public final PersonalInfo getPersonalInfo() {
        String name = this.nameView.editText.getText().toString().trim();
        int space = name.indexOf(' ');
        String firstName = space < 0 ? name : name.substring(0, space);
        String lastName = space < 0 ? "" : name.substring(space + 1).trim();
        return new PersonalInfo(firstName, lastName, this.phoneView.editText.getText().toString(), this.emailView.getEmail());
    }
}
