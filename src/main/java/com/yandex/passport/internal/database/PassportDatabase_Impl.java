/*
 * Builds Room's open helper from a version-1 delegate that creates four tables, and hands the same
 * table list to dropping, invalidation tracking and clearing. The two diary DAO objects are
 * created lazily, once each, under the database's lock. The auth cookie DAO is created with the
 * database and reads cookie rows directly through the open helper.
 */
package com.yandex.passport.internal.database;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.yandex.passport.internal.database.auth_cookie.AuthCookieDao;
import com.yandex.passport.internal.database.diary.DiaryDao;
import com.yandex.passport.internal.database.diary.DiaryDaoImpl;
import com.yandex.passport.internal.database.diary.DiaryInsertAdapters;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The schema of PassportDatabase, as Room's builder expects it next to the database class
 * (Room.databaseBuilder(...).build() instantiates PassportDatabase_Impl): the diary tables and
 * their DAOs, and the accounts' auth cookies.
 */
public final class PassportDatabase_Impl extends PassportDatabase {
    /**
     * Drop, invalidation tracking and clearAllTables all go by this array. A table created in
     * createAllTables but left out here would survive clearing and would not notify observers.
     */
    private static final String[] TABLES = {"diary_method", "diary_parameter", "diary_upload", "auth_cookie"};

    /**
     * Volatile is what makes the double-checked creation below hold: a thread that sees a non-null
     * field also sees a fully built object.
     */
    private volatile DiaryDao diaryDao;
    private volatile DiaryInsertAdapters diaryInsertAdapters;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper records the identity string "passport-database-1" in the file and
        // compares it on each open.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // A null uploadId marks a row not uploaded yet, which is what DiaryStatement's
                // queries select and later set.
                db.execSQL("CREATE TABLE IF NOT EXISTS `diary_method` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isUiMethod` INTEGER NOT NULL, `issuedAt` INTEGER NOT NULL, `uploadId` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `diary_parameter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `methodName` TEXT NOT NULL, `value` TEXT, `issuedAt` INTEGER NOT NULL, `uploadId` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `diary_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uploadedAt` INTEGER NOT NULL)");
                // The uid primary key keeps one cookie row per account; cookies holds a JSON array
                // of strings, which getCookies parses.
                db.execSQL("CREATE TABLE IF NOT EXISTS `auth_cookie` (`uid` TEXT NOT NULL, `cookies` TEXT NOT NULL, PRIMARY KEY(`uid`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets the drop go through even when some of the tables are absent.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Starting the tracker on open is what makes writes to the tables reach Room's
                // observers.
                internalInitInvalidationTracker(db);
            }
        };
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "passport-database-1"))
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint and VACUUM run in finally, after endTransaction, so they also run
            // when a DELETE fails. VACUUM is skipped while an outer transaction is still open,
            // because SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** The auth cookies of an account: its row's cookies, kept as a JSON array of strings. */
    private final AuthCookieDao authCookieDao = new AuthCookieDao() {
        @Override
        public List<String> getCookies(String uid) {
            Cursor cursor = getOpenHelper().getReadableDatabase().query("SELECT `cookies` FROM `auth_cookie` WHERE `uid` = ?", new Object[]{uid});
            try {
                // With no row for the uid the result is null, not an empty list, and
                // AuthCookieDaoWrapper passes that null on.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // For example, a stored text of ["a=1","b=2"] yields a list of the two strings a=1
                // and b=2, in the same order.
                JSONArray array = new JSONArray(cursor.getString(0));
                List<String> cookies = new ArrayList<>(array.length());
                for (int i = 0; i < array.length(); i++) {
                    cookies.add(array.getString(i));
                }
                return cookies;
            } catch (JSONException e) {
                // Malformed JSON becomes an unchecked IllegalStateException; the finally below
                // closes the cursor on every path.
                throw new IllegalStateException("Unreadable cookies of " + uid, e);
            } finally {
                cursor.close();
            }
        }
    };

    @Override
    public AuthCookieDao authCookieDao() {
        return authCookieDao;
    }

    @Override
    public DiaryDao diaryDao() {
        // The first check skips the lock once the DAO exists. The second, taken under the lock,
        // stops two threads from each building one.
        if (diaryDao == null) {
            synchronized (this) {
                if (diaryDao == null) {
                    diaryDao = new DiaryDaoImpl(this);
                }
            }
        }
        return diaryDao;
    }

    @Override
    public DiaryInsertAdapters diaryInsertAdapters() {
        if (diaryInsertAdapters == null) {
            synchronized (this) {
                if (diaryInsertAdapters == null) {
                    diaryInsertAdapters = new DiaryInsertAdapters(this);
                }
            }
        }
        return diaryInsertAdapters;
    }
}
