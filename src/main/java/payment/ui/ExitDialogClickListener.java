/*
 * Handles clicks for the exit-confirmation flow of a SendContinuation screen and chooses what to
 * do by the action code fixed at construction. Code 0 sends a confirm_exit_screen_opened event,
 * with the screen's hashed WebView tag, to the fragment's stage and then shows the confirm dialog.
 * Code 1 cancels the exit, and any other code confirms it. Every branch goes through the
 * fragment's lazily obtained DefaultSettingsHolder.
 */
package payment.ui;

import app.network.EventParams;
import app.payment.EventDispatcher;
import app.payment.EventFactory;
import app.payment.EventReporter;
import app.util.CommonUtilsKt;
import app.events.PaymentAction;
import sdk.settings.DefaultSettingsHolder;

import android.view.View;

import hashing.HashUtils;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int action;
    public final SendContinuation fragment;

    public ExitDialogClickListener(SendContinuation fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final int origin = this.action;
        SendContinuation fragment = this.fragment;

        switch (origin) {
            case 0: {
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                EventReporter requestStage = fragment.getStage();
                EventParams params = new EventParams();
                // The tag is hashed before it goes into the event parameters.
                params.put("webview_tag", HashUtils.hash(fragment.getWebViewTag()));
                PaymentAction event = EventFactory.create("confirm_exit_screen_opened", params);
                ((EventDispatcher) requestStage).dispatchEvent(event);
                ((DefaultSettingsHolder) fragment.settingsLazy.getValue()).showConfirmDialog();
                return;
            }
            case 1: {
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                ((DefaultSettingsHolder) fragment.settingsLazy.getValue()).cancelExit();
                return;
            }
            // Any code other than 0 or 1, such as 2, confirms the exit.
            default: {
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                ((DefaultSettingsHolder) fragment.settingsLazy.getValue()).confirmExit();
                return;
            }
        }
    }
}
