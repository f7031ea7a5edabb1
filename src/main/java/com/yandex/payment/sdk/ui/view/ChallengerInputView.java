package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.listeners.TextChangeListener;
import app.ui.widget.SwitchClickListener;
import app.util.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import ui.components.SizeSpec;

/**
 * The code input of the SBP challenge. Once as many characters as the code has are typed, the code
 * goes to the completion callback; a wrong code clears the input. The blur view covers the input
 * while it cannot be used; a tap on the input outside that time focuses it.
 */
public final class ChallengerInputView extends FrameLayout {
    public final EditText input;
    public final View blur;
    public int codeLength;
    public Function1 onComplete;

    public ChallengerInputView(Context context) {
        super(context);
        this.input = new EditText(context);
        this.input.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.blur = new View(context);
        this.blur.setVisibility(View.GONE);
        addView(this.input);
        addView(this.blur);
        this.input.addTextChangedListener(new TextChangeListener(3, this));
        setOnClickListener(new SwitchClickListener(17, this));
    }

    /**
     * The text changed: a complete code is handed to the completion callback, in ASCII digits (a
     * locale's own digits, such as ۴, which a number input takes from a Persian keyboard, read as 4).
     */
    public static void a(ChallengerInputView view, String text) {
        if (view.codeLength > 0 && text.length() == view.codeLength && view.onComplete != null) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                code.append(Character.isDigit(c) ? Character.forDigit(Character.digit(c, 10), 10) : c);
            }
            view.onComplete.invoke(code.toString());
        }
    }

    /** Focuses the input and shows the keyboard. */
    public final void b() {
        ViewExtensionsKt.showSoftKeyboard(this.input);
    }

    /** Sets the code's length (the spec's width) and what receives the typed code. */
    public final void e(SizeSpec spec, Function1 onComplete) {
        this.codeLength = spec.width;
        this.onComplete = onComplete;
        this.input.setText("");
    }

    /** A wrong code: the input is cleared for the next try. */
    public final void g() {
        this.input.setText("");
    }
}
