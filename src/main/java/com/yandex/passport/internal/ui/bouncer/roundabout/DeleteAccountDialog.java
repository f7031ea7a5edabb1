/*
 * Shows a confirmation dialog on the given activity before an account is deleted. showDeleteDialog
 * builds the message from the account's primary display name, using either a caller-supplied
 * format or a bundled string resource. It attaches an AccountSelectListener, holding this object
 * and the account, to the delete button, and a no-op listener to cancel. Because the listener
 * holds this object, it can reach the wishSource stored here.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.content.Context;
import app.tasks.DialogBuilder;
import app.tasks.DialogParams;
import app.util.CommonUtilsKt;
import com.yandex.passport.R;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import java.util.Arrays;

public final class DeleteAccountDialog {
    public final Activity activity;
    public final WishSource wishSource;

    /**
     * The account must be a PassportAccount, or the casts below throw ClassCastException.
     */
    public final void showDeleteDialog(ParcelableAccount account, String str) {
        CommonUtilsKt.checkParameterNotNull(account, "account");
        Context ctx = activity;
        CommonUtilsKt.checkParameterNotNull(ctx, "ctx");
        DialogBuilder dialogBuilder = new DialogBuilder(ctx);
        dialogBuilder.setTitle(R.string.passport_delete_account_dialog_title);
        String string;
        // str is a format pattern, not final text: a pattern with one %s and the name Ann yields
        // the pattern with Ann in place of %s. A null str falls back to the resource string with
        // the name as its argument.
        if (str != null) {
            string = String.format(str, Arrays.copyOf(new Object[]{((PassportAccount) account).getPrimaryDisplayName()}, 1));
        } else {
            string = ctx.getString(R.string.passport_delete_account_dialog_text, ((PassportAccount) account).getPrimaryDisplayName());
            CommonUtilsKt.checkNotNullConcat(string, "getString(R.string.passp\u2026count.primaryDisplayName)");
        }
        ((DialogParams) dialogBuilder.params).message = string;
        dialogBuilder.setPositiveButton(R.string.passport_delete_account_dialog_delete_button, new AccountSelectListener(this, account));
        AlertDialogNoOpListener alertDialogNoOpListener = new AlertDialogNoOpListener();
        int i = R.string.passport_delete_account_dialog_cancel_button;
        DialogParams dialogParams = (DialogParams) dialogBuilder.params;
        // The cancel text is resolved through the params' own context and written straight onto
        // the params, rather than set through a builder setter.
        dialogParams.negativeButtonText = dialogParams.context.getText(i);
        ((DialogParams) dialogBuilder.params).negativeButtonListener = alertDialogNoOpListener;
        dialogBuilder.create().show();
    }

    public DeleteAccountDialog(Activity activity, WishSource wishSource) {
        super();
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        CommonUtilsKt.checkParameterNotNull(wishSource, "wishSource");
        this.activity = activity;
        this.wishSource = wishSource;
    }
}
