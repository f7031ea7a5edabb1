/*
 * Concrete diary data-access object that keeps the database it was given and builds a query
 * adapter plus four prepared statements on it in the constructor; no methods are defined here, so
 * the fields are its whole surface.
 */
package com.yandex.passport.internal.database.diary;

import adapters.QueryAdapter;
import app.util.CommonUtilsKt;
import androidx.room.RoomDatabase;

import com.yandex.passport.internal.database.PassportDatabase;

public final class DiaryDaoImpl extends DiaryDao {
    public final RoomDatabase __db;
    public final QueryAdapter __invalidationTracker;
    public final DiaryStatement __preparedStmtOfLoadDiaryParametersByIssuedAt;
    public final DiaryStatement __preparedStmtOfLoadMethods;
    public final DiaryStatement __preparedStmtOfLoadParametersByMethodName;
    public final DiaryStatement __preparedStmtOfMarkAsUsed;

    public DiaryDaoImpl(PassportDatabase passportDatabase) {
        CommonUtilsKt.checkParameterNotNull(passportDatabase, "db");
        this.__db = passportDatabase;
        // The adapter receives this partly built object before any of the four statement fields
        // below are assigned.
        this.__invalidationTracker = new QueryAdapter(this, passportDatabase, 8);
        // The four statements share one database and differ only in their integer selector, so
        // changing a number swaps which statement a field holds.
        this.__preparedStmtOfLoadMethods = new DiaryStatement(passportDatabase, 0);
        this.__preparedStmtOfLoadParametersByMethodName = new DiaryStatement(passportDatabase, 1);
        this.__preparedStmtOfLoadDiaryParametersByIssuedAt = new DiaryStatement(passportDatabase, 2);
        this.__preparedStmtOfMarkAsUsed = new DiaryStatement(passportDatabase, 3);
    }
}
