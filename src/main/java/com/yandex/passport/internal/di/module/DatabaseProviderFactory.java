/*
 * Supplies the database layer through one Factory whose switching_field selects among eight
 * outputs: the Room PassportDatabase, DAOs and insert adapters taken from it, and DatabaseHelper,
 * its wrapper and LegacyDatabaseHelper. The single provider must yield a PassportDatabase for
 * cases 0, 3 and 4, a DatabaseHelper for 1 and 5, and a Context for 2, 6 and the default. The
 * module is only null-checked through getClass().
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.internal.database.ClientTokenDao;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.DatabaseHelperWrapper;
import com.yandex.passport.internal.database.LegacyDatabaseHelper;
import com.yandex.passport.internal.database.PassportDatabase;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieDao;
import com.yandex.passport.internal.database.diary.DiaryDao;
import com.yandex.passport.internal.database.diary.DiaryInsertAdapters;

import app.util.CommonUtilsKt;
import androidx.room.Room;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseProviderFactory implements Factory {
    public final int switching_field;
    public final CoreModule module;
    public final Provider provider;

    public DatabaseProviderFactory(CoreModule coreModule, Provider provider, int switchingField) {
        this.switching_field = switchingField;
        this.module = coreModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.switching_field;
        CoreModule coreModule = this.module;
        Provider provider = this.provider;
        // Cases that return a DAO or adapter pass it through checkProvidesNotNull first, while the
        // constructors in cases 2, 5 and 6 return their new object directly.
        switch (i) {
            case 0:
                PassportDatabase passportDatabase = (PassportDatabase) provider.get();
                coreModule.getClass();
                // Cases 0, 3 and 4 ask the supplied database for its DAO or adapters rather than
                // constructing them here.
                AuthCookieDao authCookieDao = passportDatabase.authCookieDao();
                CommonUtilsKt.checkProvidesNotNull(authCookieDao);
                return authCookieDao;
            case 1:
                DatabaseHelper databaseHelper = (DatabaseHelper) provider.get();
                coreModule.getClass();
                // Returns the helper's existing client token DAO rather than opening a new one.
                ClientTokenDao clientTokenDao = databaseHelper.clientTokenDao;
                CommonUtilsKt.checkProvidesNotNull(clientTokenDao);
                return clientTokenDao;
            case 2:
                Context context = (Context) provider.get();
                coreModule.getClass();
                return new DatabaseHelper(context);
            case 3:
                PassportDatabase adaptersDatabase = (PassportDatabase) provider.get();
                coreModule.getClass();
                DiaryInsertAdapters diaryInsertAdapters = adaptersDatabase.diaryInsertAdapters();
                CommonUtilsKt.checkProvidesNotNull(diaryInsertAdapters);
                return diaryInsertAdapters;
            case 4:
                PassportDatabase diaryDatabase = (PassportDatabase) provider.get();
                coreModule.getClass();
                DiaryDao diaryDao = diaryDatabase.diaryDao();
                CommonUtilsKt.checkProvidesNotNull(diaryDao);
                return diaryDao;
            case 5:
                DatabaseHelper wrappedHelper = (DatabaseHelper) provider.get();
                coreModule.getClass();
                return new DatabaseHelperWrapper(wrappedHelper);
            case 6:
                Context legacyContext = (Context) provider.get();
                coreModule.getClass();
                return new LegacyDatabaseHelper(legacyContext);
            // Covers 7 and any other value, so an out-of-range switching_field still builds a
            // database rather than failing.
            default:
                Context databaseContext = (Context) provider.get();
                coreModule.getClass();
                // Each call builds a fresh database instance on the file name passport-database.
                return Room.databaseBuilder(databaseContext, PassportDatabase.class, "passport-database").build();
        }
    }
}
