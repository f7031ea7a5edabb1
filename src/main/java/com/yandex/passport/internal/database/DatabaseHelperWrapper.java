package com.yandex.passport.internal.database;

/** The client token database as the DI graph hands it on. */
public final class DatabaseHelperWrapper {
    public final DatabaseHelper databaseHelper;

    public DatabaseHelperWrapper(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }
}
