package com.yandex.passport.internal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.yandex.passport.internal.database.tables.ClientTokenTable;

/**
 * The SDK's own SQLite database of client tokens.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "passport-client-tokens.db";
    public final ClientTokenDao clientTokenDao;
    /** The same DAO, under the name the token dropper reads. */
    public final ClientTokenDao clientTokens;

    public DatabaseHelper(Context context) {
        super(context, NAME, null, 1);
        this.clientTokenDao = new ClientTokenDao(this::getReadableDatabase, this::getWritableDatabase);
        this.clientTokens = this.clientTokenDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ClientTokenTable.CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
