/*
 * Saved view state that stores an error text and whether that error was shown, on top of the
 * superclass state. The parcel constructor must read the fields in the order writeToParcel writes
 * them: superclass state, error text, then an int flag.
 */
package app.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.listeners.CreatorFactory;
import androidx.customview.view.AbsSavedState;

public final class TextInputSavedState extends AbsSavedState {
    public CharSequence errorText;
    public boolean errorShown;

    public TextInputSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.errorText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Only the value 1 reads back as true; any other int means the error was not shown.
        this.errorShown = parcel.readInt() == 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("TextInputLayout.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" error=");
        sb.append(this.errorText);
        sb.append("}");

        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.errorText, parcel, i);
        parcel.writeInt(this.errorShown ? 1 : 0);
    }

    /**
     * Used when saving from a view; errorText stays null and errorShown false until the caller
     * sets them.
     */
    public TextInputSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new CreatorFactory(11);
}
