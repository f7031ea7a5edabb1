package app.passport.bridge;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Project-side copy of the transport runtime's event store members that SwitchCallback's
 * clean-up and query branches use (private in the library): the wall clock, the store settings,
 * the database and running a query in one transaction.
 */
public class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public final Clock wallClock;
    public final EventStoreConfig config;
    private final SQLiteOpenHelper openHelper;

    public SQLiteEventStore(Clock wallClock, EventStoreConfig config, SQLiteOpenHelper openHelper) {
        this.wallClock = wallClock;
        this.config = config;
        this.openHelper = openHelper;
    }

    public SQLiteDatabase getDb() {
        return openHelper.getWritableDatabase();
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public <T> T inTransaction(Function<SQLiteDatabase, T> function) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            T result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    /** One event metadata entry (key, value). */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** The store's limits; only the clean-up age is read here. */
    public static final class EventStoreConfig {
        private final long eventCleanUpAge;

        public EventStoreConfig(long eventCleanUpAge) {
            this.eventCleanUpAge = eventCleanUpAge;
        }

        public long getEventCleanUpAge() {
            return eventCleanUpAge;
        }
    }
}
