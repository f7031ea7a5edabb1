package adapters;

import androidx.room.RoomDatabase;

/**
 * A DAO's link to its database (kind 8: the diary DAO's): the owner and the database it reads,
 * kept for the DAO's queries.
 */
public final class QueryAdapter {
    public final Object owner;
    public final RoomDatabase database;
    public final int kind;

    public QueryAdapter(Object owner, RoomDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
