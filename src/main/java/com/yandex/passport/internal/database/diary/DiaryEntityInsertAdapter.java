/*
 * Turns diary entities into SQLite inserts for two tables from one class. The integer type chosen
 * at construction picks both the SQL text in createQuery and the binding in bind, so each instance
 * serves one table only. Type 0 writes diary_method rows from DiaryMethodEntity; every other value
 * writes diary_parameter rows from DiaryParameterEntity. The placeholder order in each query must
 * match the bind indexes, which are 1-based.
 */
package com.yandex.passport.internal.database.diary;

import com.yandex.passport.internal.database.PassportDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DiaryEntityInsertAdapter extends EntityInsertionAdapter {
    public final int type;

    public DiaryEntityInsertAdapter(PassportDatabase passportDatabase, int type) {
        super(passportDatabase);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        // Type 0 breaks out to the diary_method query below; any other value, not only 1, returns
        // the diary_parameter query.
        switch (this.type) {
            case 0:
                break;
            default:
            // nullif(?, 0) stores an id of 0, which both entity constructors set, as NULL; OR
            // ABORT makes a constraint conflict abort the statement.
            return "INSERT OR ABORT INTO `diary_parameter` (`id`,`name`,`methodName`,`value`,`issuedAt`,`uploadId`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
        return "INSERT OR ABORT INTO `diary_method` (`id`,`name`,`isUiMethod`,`issuedAt`,`uploadId`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if the entity's class does not match the type
                // this adapter was built with.
                DiaryMethodEntity diaryMethodEntity = (DiaryMethodEntity) entity;
                statement.bindLong(1, diaryMethodEntity.id);
                String name = diaryMethodEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                // The boolean is stored as the integer 1 or 0.
                statement.bindLong(3, diaryMethodEntity.isUiMethod ? 1L : 0L);
                statement.bindLong(4, diaryMethodEntity.issuedAt);
                Long uploadId = diaryMethodEntity.uploadId;
                // bindLong takes a primitive long, so a null uploadId must be bound as NULL rather
                // than unboxed.
                if (uploadId == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindLong(5, uploadId);
                    return;
                }
            default:
                DiaryParameterEntity diaryParameterEntity = (DiaryParameterEntity) entity;
                statement.bindLong(1, diaryParameterEntity.id);
                String parameterName = diaryParameterEntity.name;
                if (parameterName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, parameterName);
                }
                String methodName = diaryParameterEntity.methodName;
                if (methodName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, methodName);
                }
                // value is optional on DiaryParameterEntity, so it can reach this branch as null.
                String value = diaryParameterEntity.value;
                if (value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value);
                }
                statement.bindLong(5, diaryParameterEntity.issuedAt);
                Long parameterUploadId = diaryParameterEntity.uploadId;
                if (parameterUploadId == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindLong(6, parameterUploadId);
                    return;
                }
        }
    }
}
