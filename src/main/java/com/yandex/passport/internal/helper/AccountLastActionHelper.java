package com.yandex.passport.internal.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.AccountChanges;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.sso.AccountAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the last action on each account (1 ADD, 2 DELETE) and when it happened (seconds), for
 * the SSO exchange, in the "accounts_last_action" table of the client token database.
 */
public final class AccountLastActionHelper {
    public static final int ACTION_ADD = 1;
    public static final int ACTION_DELETE = 2;

    public final DatabaseHelper databaseHelper;
    public final Clock clock;

    public AccountLastActionHelper(DatabaseHelper databaseHelper, Clock clock) {
        this.databaseHelper = databaseHelper;
        this.clock = clock;
    }

    public final void update(AccountChanges changes) {
        long seconds = Clock.currentTimeMillis() / 1000;
        SQLiteDatabase db = openTable();
        put(db, changes.added, ACTION_ADD, seconds);
        put(db, changes.updated, ACTION_ADD, seconds);
        put(db, changes.removed, ACTION_DELETE, seconds);
    }

    /** The recorded last action of every account (uid, action, seconds; local time in ms from those seconds). */
    public final List<AccountAction> getLastActions() {
        SQLiteDatabase db = openTable();
        List<AccountAction> actions = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT uid, last_action, timestamp FROM accounts_last_action", null)) {
            while (cursor.moveToNext()) {
                Uid uid = UidFactory.fromString(cursor.getString(0));
                if (uid != null) {
                    actions.add(new AccountAction(uid, (int) cursor.getLong(2), cursor.getInt(1), cursor.getLong(2) * 1000));
                }
            }
        }
        return actions;
    }

    /** The client token database, with the "accounts_last_action" table made if it is not there yet. */
    private SQLiteDatabase openTable() {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS accounts_last_action (uid TEXT PRIMARY KEY, last_action INTEGER, timestamp INTEGER)");
        return db;
    }

    private static void put(SQLiteDatabase db, List accounts, int action, long seconds) {
        for (Object account : accounts) {
            db.execSQL("INSERT OR REPLACE INTO accounts_last_action (uid, last_action, timestamp) VALUES (?, ?, ?)",
                    new Object[] {((PassportAccount) account).uid.toSerializedString(), action, seconds});
        }
    }
}
