package app.cursor;

import android.database.Cursor;
import com.yandex.passport.internal.database.ChildRow;

/**
 * Reads the row a cursor stands on into its entity.
 */
public final class CursorReaders {
    private CursorReaders() {
    }

    /** The "children" row at the cursor; a null column reads as null (text) or false (flags). */
    public static ChildRow readChild(Cursor cursor) {
        return new ChildRow(
                cursor.getString(cursor.getColumnIndexOrThrow("parent_name")),
                cursor.getLong(cursor.getColumnIndexOrThrow("uid")),
                text(cursor, "display_name"),
                text(cursor, "login"),
                text(cursor, "public_name"),
                text(cursor, "first_name"),
                text(cursor, "avatar_url"),
                flag(cursor, "has_plus"),
                flag(cursor, "is_beta_tester"));
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static boolean flag(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return !cursor.isNull(index) && cursor.getInt(index) != 0;
    }
}
