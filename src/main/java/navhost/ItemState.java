package navhost;

import android.view.View;

/** A feature's content view, put into the navigation container when the feature is selected. */
public final class ItemState implements ViewItem {
    public final View view;

    public ItemState(View view) {
        this.view = view;
    }
}
