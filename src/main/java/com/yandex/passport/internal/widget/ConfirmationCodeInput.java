/*
 * Extends the platform EditText with a public code length, six by default, and a public listener
 * list that other code fills.
 */
package com.yandex.passport.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/** The confirmation code input: codeLength digits; its listeners hear every edit. */
public class ConfirmationCodeInput extends EditText {
    public static final int Companion = 0;

    public final List codeListeners = new ArrayList();
    public int codeLength = 6;

    public ConfirmationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getCode() {
        // Returns the whole current text unfiltered, so its length may differ from codeLength.
        return getText().toString();
    }
}
