/*
 * Abstract diary data-access base; it declares no members of its own.
 */
package com.yandex.passport.internal.database.diary;

public abstract class DiaryDao {
}
