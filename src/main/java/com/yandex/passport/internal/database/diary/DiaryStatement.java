package com.yandex.passport.internal.database.diary;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The diary DAO's shared statements, one class for four: 0 reads the methods not uploaded yet, 1
 * the parameters of a method not uploaded yet, 2 the parameters issued after a time, 3 marks the
 * methods not uploaded yet with an upload id. Values are bound as parameters.
 */
public final class DiaryStatement extends SharedSQLiteStatement {
    public final int selector;

    public DiaryStatement(RoomDatabase database, int selector) {
        super(database);
        this.selector = selector;
    }

    @Override
    protected String createQuery() {
        switch (this.selector) {
            case 0:
                return "SELECT * FROM diary_method WHERE uploadId IS NULL";
            case 1:
                return "SELECT * FROM diary_parameter WHERE methodName = ? AND uploadId IS NULL";
            case 2:
                return "SELECT * FROM diary_parameter WHERE issuedAt > ?";
            default:
                return "UPDATE diary_method SET uploadId = ? WHERE uploadId IS NULL";
        }
    }
}
