/*
 * Wraps a DialogParams that the setters fill from resource ids, each returning the builder for
 * chaining; create() copies the collected title, message and both buttons into an
 * AlertDialog.Builder on the same context. Message and negative button have no setter, so they
 * stay null unless params' fields are set directly.
 */
package app.tasks;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Collects an alert dialog's params, then create() builds the dialog from them. */
public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public DialogBuilder setTitle(int titleId) {
        this.params.title = this.params.context.getText(titleId);
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        this.params.positiveButtonText = this.params.context.getText(textId);
        this.params.positiveButtonListener = listener;
        return this;
    }

    public AlertDialog create() {
        // Params are read at this call, so later setter calls change only dialogs created
        // afterwards.
        return new AlertDialog.Builder(this.params.context)
                .setTitle(this.params.title)
                .setMessage(this.params.message)
                .setPositiveButton(this.params.positiveButtonText, this.params.positiveButtonListener)
                .setNegativeButton(this.params.negativeButtonText, this.params.negativeButtonListener)
                .create();
    }
}
