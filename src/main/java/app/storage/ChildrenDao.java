package app.storage;

import android.database.sqlite.SQLiteDatabase;
import kotlin.jvm.functions.Function0;

/**
 * The account database's "children" table, opened through the function it is given
 * (DatabaseHelper's readable database).
 */
public final class ChildrenDao {
    public final Function0<SQLiteDatabase> databaseProvider;

    public ChildrenDao(Function0<SQLiteDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
