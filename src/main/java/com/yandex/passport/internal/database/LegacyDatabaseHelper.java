package com.yandex.passport.internal.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database older versions kept client tokens in (table "token": login, clientId, token). It
 * is only read, to move what it holds into the current storage, and cleaned; it is never created
 * anew.
 */
public final class LegacyDatabaseHelper extends SQLiteOpenHelper {
    public static final String NAME = "passport.db";
    public static final String[] TOKEN_PROJECTION = {"login", "clientId", "token"};
    public final Context context;

    public LegacyDatabaseHelper(Context context) {
        super(context, NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The older version's file stands at that version's own schema number, which may be above 1:
     * it is left as it is, as on an upgrade (was: SQLiteOpenHelper's default threw "Can't
     * downgrade database", and the SDK's logout failed on it).
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Whether an older version left its database on this device. */
    public final boolean isAvailable() {
        return context.getDatabasePath(NAME).exists();
    }

    public final boolean tokenTableExists() {
        if (!isAvailable()) {
            return false;
        }
        try (Cursor cursor = getReadableDatabase().query("sqlite_master", new String[]{"name"}, "type = ? AND name = ?",
                new String[]{"table", "token"}, null, null, null)) {
            return cursor.moveToNext();
        }
    }

    /** Removes the legacy rows holding this client token. */
    public final int deleteClientToken(String token) {
        if (!tokenTableExists()) {
            return 0;
        }
        return getWritableDatabase().delete("token", "token = ?", new String[]{token});
    }

    /** Removes the legacy rows of the account with this name (its login). */
    public final int deleteAccount(String login) {
        if (!tokenTableExists()) {
            return 0;
        }
        return getWritableDatabase().delete("token", "login = ?", new String[]{login});
    }

    public final int dropToken(String token) {
        return deleteClientToken(token);
    }
}
