/*
 * Rebuilds saved view state from a Parcel. Both create calls construct a TextInputSavedState, and
 * newArray returns an array of that type sized as asked.
 */
package app.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.widget.TextInputSavedState;

/** The Parcelable creator of the saved states, selected by kind: 11 is TextInputSavedState. */
public final class CreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new TextInputSavedState(parcel, loader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Without a loader, the state is built with a null class loader.
        return new TextInputSavedState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextInputSavedState[size];
    }
}
