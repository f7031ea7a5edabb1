/*
 * Reads each row of transport_contexts inside the event store's transaction and gives back a
 * TransportContext for each row as the function's result. The priority column holds an index into
 * Priority, and extras are stored as Base64 text.
 */
package queries;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.passport.bridge.SQLiteEventStore;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A query run in the event store's transaction; kind picks the query. Kind 8 lists the transport
 * contexts (backend, priority, extras) that the work initializer schedules.
 */
public final class StoreQuery implements SQLiteEventStore.Function<SQLiteDatabase, Object> {
    public final int kind;

    public StoreQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        List<TransportContext> contexts = new ArrayList<>();
        // The cursor closes through try-with-resources even when building a row throws.
        try (Cursor cursor = db.rawQuery("SELECT backend_name, priority, extras FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext()) {
                // A null extras column stays null rather than being passed to Base64.decode.
                String extras = cursor.getString(2);
                // A priority integer beyond Priority.values() throws
                // ArrayIndexOutOfBoundsException.
                contexts.add(TransportContext.builder()
                        .setBackendName(cursor.getString(0))
                        .setPriority(Priority.values()[cursor.getInt(1)])
                        .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                        .build());
            }
        }
        // An empty table gives an empty list, never null.
        return contexts;
    }
}
