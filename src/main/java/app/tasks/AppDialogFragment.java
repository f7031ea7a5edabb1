/*
 * Creates CurrentExists dialogs with the host theme and configures them here, while other dialog
 * types use the base setup.
 */
package app.tasks;

import android.app.Dialog;
import android.os.Bundle;

import app.result.BaseDialogFragment;

public class AppDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog createDialog(Bundle bundle) {
        return new CurrentExists(getHostContext(), theme);
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        if (dialog instanceof CurrentExists) {
            CurrentExists currentExists = (CurrentExists) dialog;
            // Styles 1 and 2 only request feature 1, style 3 also adds window flags 24 first, and
            // other styles return untouched.
            if (i != 1 && i != 2) {
                if (i != 3) {
                    return;
                }
                dialog.getWindow().addFlags(24);
            }
            currentExists.getDelegate().requestWindowFeature(1);
        } else {
            super.setupDialog(dialog, i);
        }
    }
}
