/*
 * Copies the error details now on screen to the system clipboard when the details container is
 * clicked, then tells the user with a short toast. m reads the four detail TextViews of the
 * controller's root layout, so it copies whatever ErrorScreenController.performBind last wrote
 * into them. Each invoke runs a new instance at once without suspending.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import kotlin.Unit;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import com.yandex.passport.R;
import com.yandex.passport.internal.clipboard.ClipboardController;
import com.yandex.passport.internal.clipboard.ClipboardImpl;

/**
 * Click handler of the details block: copies the shown error info to the clipboard and shows a toast.
 */
public final class CopyErrorInfoCoroutine extends J9.i_2 implements kotlin.jvm.functions.Function1 {

    public final ErrorScreenController controller;

    public CopyErrorInfoCoroutine(ErrorScreenController controller, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        CopyErrorInfoCoroutine coroutine = new CopyErrorInfoCoroutine(controller, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        D2.h_2.e0(obj);
        // The local shadows the field with the same value; every read below goes through it.
        ErrorScreenController controller = this.controller;
        ClipboardController clipboardController = controller.clipboardController;
        ErrorDetailsLayout errorDetailsLayout = controller.rootLayout.detailsLayout;
        // Lines are joined in the order time, app id, details, device id, one per line; with app
        // id "a", details "Error(t, d)" and an empty device id, the text ends with a newline and
        // nothing after it.
        String errorText = errorDetailsLayout.dateTimeText.getText() + "\n" + errorDetailsLayout.appIdText.getText() + "\n" + errorDetailsLayout.detailsText.getText() + "\n" + errorDetailsLayout.deviceIdText.getText();
        // The controller is cast to ClipboardImpl to reach its manager, so any other
        // ClipboardController implementation throws ClassCastException here.
        ClipboardImpl clipboard = (ClipboardImpl) clipboardController;
        // The label "errorInfo" names the clip; only the text is what a paste delivers.
        ClipData data = ClipData.newPlainText("errorInfo", errorText);
        ClipboardManager clipboardManager = clipboard.clipboardManager;
        // With no clipboard manager the copy is skipped, yet the toast below still reports
        // success.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(data);
        }
        // The toast uses the slab root's context, so it needs the layout to be built.
        Context context = controller.rootLayout.getCtx();
        String toastText = context.getString(R.string.passport_error_slab_toast_text);
        Toast.makeText(context, toastText, 0).show();
        return Unit.INSTANCE;
    }
}
