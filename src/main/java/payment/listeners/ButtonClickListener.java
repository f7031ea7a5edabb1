package payment.listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A payment screen's footer button click: runs the action the shown fragment gives it (the card
 * form's "bind the entered card"). kind and host are as the fragment passes them (4, the screen's
 * activity); the click reads neither.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;
    public final Object host;

    public ButtonClickListener(Function0 action, int kind, Object host) {
        this.action = action;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.action.invoke();
    }
}
