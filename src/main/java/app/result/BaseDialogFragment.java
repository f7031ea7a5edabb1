package app.result;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose dialog comes from createDialog, built with the fragment's theme (set by
 * setStyle) in its host's context.
 */
public class BaseDialogFragment extends DialogFragment {
    public int theme;

    public Context getHostContext() {
        return requireContext();
    }

    public Dialog createDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(savedInstanceState);
    }

    @Override
    public void setStyle(int style, int theme) {
        super.setStyle(style, theme);
        this.theme = getTheme();
    }
}
