/*
 * Loads the child accounts stored for one parent and turns them into ChildAccount items on the
 * default dispatcher. When the filter's account types include CHILDISH, it queries the children
 * table by parent name and reads every row through AppUtils.accountFromCursor. It then closes the
 * cursor and maps each row to a ChildAccount whose Uid is built in the parent's environment.
 * Otherwise the result is an empty list, and either way the list is wrapped in a Result.
 */
package com.yandex.passport.internal.usecase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.coroutines.UseCase;
import app.payment.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.io.CloseableKt;
import lang.Result;
import app.storage.ChildrenDao;
import app.util.CommonUtilsKt;
import com.yandex.passport.api.AccountType;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.DefaultCoroutineDispatchers;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.database.a_2;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.ui.bouncer.model.ChildAccount;
import kotlin.coroutines.Continuation;

import java.io.Closeable;
import java.util.ArrayList;

public final class GetChildrenUseCase extends UseCase {
    public final DatabaseHelper databaseHelper;

    public GetChildrenUseCase(CoroutineDispatchers coroutineDispatchers,
                              DatabaseHelper databaseHelper) {
        // The dispatchers are cast to DefaultCoroutineDispatchers to pass their defaultDispatcher
        // to the superclass before any check runs, so another implementation fails here with
        // ClassCastException.
        super(((DefaultCoroutineDispatchers) coroutineDispatchers).defaultDispatcher);
        CommonUtilsKt.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkNotNullParameter(databaseHelper, "databaseHelper");
        this.databaseHelper = databaseHelper;
    }

    @Override
    public Object run(Object input, Continuation continuation) {
        ParentFilterParams params = (ParentFilterParams) input;
        Object list;
        // Without CHILDISH among the filter's account types, no query runs and the result is the
        // empty list.
        if (params.filter.accountTypes().contains(AccountType.CHILDISH)) {
            String[] selectionArgs = new String[2];
            selectionArgs[0] = params.parentName;
            // The is_deleted column is matched against the string "0", so only rows holding 0
            // there are returned.
            selectionArgs[1] = "0";
            ChildrenDao childrenDao = this.databaseHelper.childrenDao;
            ArrayList rows = new ArrayList<>();
            // The database comes from the DAO's provider, which is cast to Function0 and invoked
            // on each run.
            Closeable closeable = (Closeable) ((SQLiteDatabase) ((Function0) childrenDao.databaseProvider).invoke())
                    .rawQuery("SELECT * FROM children WHERE parent_name  = ? AND is_deleted = ?", selectionArgs);
            try {
                Cursor cursor = (Cursor) closeable;
                // On an empty result moveToFirst is false, so no rows are read and the mapped list
                // comes out empty.
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        rows.add(AppUtils.accountFromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
            } catch (Throwable e) {
                // On any failure the cursor is closed with the error attached and the error is
                // rethrown. On success it is closed once, with null, just below.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(closeable, e);
                }
            }
            CloseableKt.closeFinally(closeable, null);
            // Presized to the number of rows read.
            ArrayList<ChildAccount> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
            for (a_2 accountRow : (ArrayList<a_2>) rows) {
                Environment environment = params.parentEnvironment;
                CommonUtilsKt.checkNotNullParameter(environment, "environment");
                // Each child's Uid takes the parent's environment from the params, not a value
                // stored in the row.
                Uid uid = UidFactory.create(environment, accountRow.uid);
                String avatarUrl = accountRow.avatarUrl;
                String avatar = avatarUrl != null ? avatarUrl : null;
                // The row's fields in ChildAccount's order (mended: the child's display name went in
                // as its parent name, its Plus flag as the child flag, its beta-tester flag as Plus,
                // its public name as the name shown and its first name as its public name).
                items.add(new ChildAccount(uid, accountRow.parentName, accountRow.isChild, accountRow.hasPlus, accountRow.displayLogin, accountRow.displayName, accountRow.publicName, avatar));
            }
            list = com.bumptech.glide.c_2.m(items);
        } else {
            list = EmptyList.INSTANCE;
        }
        return new Result(list);
    }
}
