package com.yandex.passport.internal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.storage.ChildrenDao;
import com.yandex.passport.internal.database.tables.ChildTable;
import com.yandex.passport.internal.database.tables.ClientTokenTable;

/**
 * The SDK's own SQLite database of client tokens.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "passport-client-tokens.db";
    public final ClientTokenDao clientTokenDao;
    /** The same DAO, under the name the token dropper reads. */
    public final ClientTokenDao clientTokens;
    /** The child accounts of each parent account. */
    public final ChildrenDao childrenDao;

    public DatabaseHelper(Context context) {
        super(context, NAME, null, 1);
        this.clientTokenDao = new ClientTokenDao(this::getReadableDatabase, this::getWritableDatabase);
        this.clientTokens = this.clientTokenDao;
        this.childrenDao = new ChildrenDao(this::getReadableDatabase);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ClientTokenTable.CREATE);
        db.execSQL(ChildTable.CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
