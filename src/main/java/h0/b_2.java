package h0;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action; kind picks what it does. 0: the file of a preferences store (first: the
 * application context, second: the store's delegate c_2), datastore/NAME.preferences_pb in the
 * app's files, as androidx's preferencesDataStoreFile names it. 18: the user menu's error action
 * (the button its error state shows for a failed command): the menu activity starts over, with a
 * new session for the page.
 */
public final class b_2 implements Function0<Object> {

    public final Object first;

    public final int kind;

    public final Object second;

    public b_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new java.io.File(((android.content.Context) first).getFilesDir(), "datastore/" + ((c_2) second).a + ".preferences_pb");
        }
        if (kind == 18) {
            ((Activity) first).recreate();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("No action of kind " + kind);
    }
}
