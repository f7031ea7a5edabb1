package h0;

import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivity;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action; kind picks what it does. 0: the file of a preferences store (first: the
 * application context, second: the store's delegate c_2), datastore/NAME.preferences_pb in the
 * app's files, as androidx's preferencesDataStoreFile names it. 18: the user menu's error action
 * (the Back button its error state shows for a command the page sent, second, that the menu does
 * not take): the menu ends with that command's failure, as UserMenuResultHandler ends it for a
 * result it does not take (was: the menu started over, so Back showed the menu page again).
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
            ((UserMenuActivity) first).finishWithError(second + " is not supported at user menu sloth");
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("No action of kind " + kind);
    }
}
