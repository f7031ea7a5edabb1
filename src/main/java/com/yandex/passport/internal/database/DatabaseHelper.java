package com.yandex.passport.internal.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.storage.ChildrenDao;
import com.yandex.passport.internal.database.tables.ChildTable;
import com.yandex.passport.internal.database.tables.ClientTokenTable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * Replaces the child accounts kept for the parent account with the items of its user info
     * (JSON objects: uid, is_child, has_plus, display_login, display_name, public_name,
     * avatar_url), in the columns AppUtils.accountFromCursor reads; an item without a uid is left
     * out.
     */
    public final void putItems(String parentName, List<?> items) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(ChildTable.TABLE, "parent_name = ?", new String[]{parentName});
            for (Object item : items) {
                JSONObject json;
                try {
                    json = new JSONObject(String.valueOf(item));
                } catch (JSONException e) {
                    continue;
                }
                if (!json.has("uid")) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("parent_name", parentName);
                values.put("uid", json.optLong("uid"));
                values.put("is_child", json.optBoolean("is_child") ? 1 : 0);
                values.put("has_plus", json.optBoolean("has_plus") ? 1 : 0);
                for (String key : new String[]{"display_login", "display_name", "public_name", "avatar_url"}) {
                    values.put(key, json.isNull(key) ? null : json.optString(key, null));
                }
                db.insertWithOnConflict(ChildTable.TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
