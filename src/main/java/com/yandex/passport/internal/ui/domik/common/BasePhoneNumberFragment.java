package com.yandex.passport.internal.ui.domik.common;

import android.view.View;
import android.widget.EditText;

import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;

/** A sign-in screen that asks for a phone number; a number picked from the hint fills it in. */
public abstract class BasePhoneNumberFragment<V extends DomikViewModel, T extends DomikTrack2> extends BaseDomikFragment<V, T> {
    public static final int Companion = 0;

    public boolean showKeyboardOnHint;
    public View keyboardTarget;

    public abstract EditText getPhoneInput();

    /** The number in the input is complete: go on with it. */
    public abstract void onPhoneNumberEntered();
}
