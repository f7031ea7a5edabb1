package com.yandex.passport.internal.database;

import androidx.room.RoomDatabase;

import com.yandex.passport.internal.database.auth_cookie.AuthCookieDao;
import com.yandex.passport.internal.database.diary.DiaryDao;
import com.yandex.passport.internal.database.diary.DiaryInsertAdapters;

/**
 * The SDK's Room database "passport-database": the diary of API calls (methods, their parameters
 * and uploads) and the auth cookies. PassportDatabase_Impl holds the schema.
 */
public abstract class PassportDatabase extends RoomDatabase {
    public abstract AuthCookieDao authCookieDao();

    public abstract DiaryDao diaryDao();

    public abstract DiaryInsertAdapters diaryInsertAdapters();
}
