/*
 * Groups the two diary insert adapters over one shared database, alongside that database
 * reference.
 */
package com.yandex.passport.internal.database.diary;

import com.yandex.passport.internal.database.PassportDatabase;

import app.util.CommonUtilsKt;
import androidx.room.RoomDatabase;

public final class DiaryInsertAdapters {
    public final RoomDatabase __db;
    public final DiaryEntityInsertAdapter methodInsertAdapter;
    public final DiaryEntityInsertAdapter parameterInsertAdapter;

    public DiaryInsertAdapters(PassportDatabase passportDatabase) {
        CommonUtilsKt.checkParameterNotNull(passportDatabase, "db");
        this.__db = passportDatabase;
        // Selector 0 yields the diary_method insert and 1 the diary_parameter insert; any other
        // nonzero value would also give the parameter insert.
        this.methodInsertAdapter = new DiaryEntityInsertAdapter(passportDatabase, 0);
        this.parameterInsertAdapter = new DiaryEntityInsertAdapter(passportDatabase, 1);
    }
}
