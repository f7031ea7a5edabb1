package com.yandex.passport.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yandex.passport.internal.database.tables.ClientTokenTable;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Uid;

import kotlin.jvm.functions.Function0;

/**
 * Reads and writes client tokens in the "tokens" table, opening the database through the two
 * functions it is given.
 */
public final class ClientTokenDao {
    public final Function0<SQLiteDatabase> readableDatabase;
    public final Function0<SQLiteDatabase> writableDatabase;

    public ClientTokenDao(Function0<SQLiteDatabase> readableDatabase, Function0<SQLiteDatabase> writableDatabase) {
        this.readableDatabase = readableDatabase;
        this.writableDatabase = writableDatabase;
    }

    /** Stores the token for the account and the token's client, replacing an older one. */
    public final void putClientToken(Uid uid, ClientToken clientToken) {
        ContentValues values = new ContentValues();
        values.put("uid", uid.getValueString());
        values.put("client_id", clientToken.clientId);
        values.put("client_token", clientToken.value);
        writableDatabase.invoke().insertWithOnConflict(ClientTokenTable.TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The token the account holds for the client, or null. */
    public final ClientToken getClientToken(Uid uid, String clientId) {
        try (Cursor cursor = readableDatabase.invoke().query(ClientTokenTable.TABLE, ClientTokenTable.PROJECTION,
                "uid = ? AND client_id = ?", new String[]{uid.getValueString(), clientId}, null, null, null)) {
            if (!cursor.moveToNext()) {
                return null;
            }
            return new ClientToken(cursor.getString(cursor.getColumnIndexOrThrow("client_token")), clientId);
        }
    }

    /** Removes every client token of the account; returns how many went. */
    public final int deleteByUid(Uid uid) {
        return writableDatabase.invoke().delete(ClientTokenTable.TABLE, "uid = ?", new String[]{uid.getValueString()});
    }
}
