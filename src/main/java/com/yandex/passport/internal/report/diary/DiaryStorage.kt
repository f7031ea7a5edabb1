package com.yandex.passport.internal.report.diary

import androidx.sqlite.db.SupportSQLiteDatabase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.database.diary.DiaryDao
import com.yandex.passport.internal.database.diary.DiaryDaoImpl
import kotlinx.coroutines.withContext

/**
 * The diary's rows not uploaded yet, counted per method and per parameter value, and the mark an
 * upload leaves on them (a diary_upload row whose id the counted rows take).
 */
class DiaryStorage(
    private val diaryDao: DiaryDao,
    private val coroutineDispatchers: CoroutineDispatchers,
) {
    private val database: SupportSQLiteDatabase
        get() = (diaryDao as DiaryDaoImpl).__db.openHelper.writableDatabase

    /**
     * Hands [send] the counts of the rows not uploaded yet and, when it gives a result, records an
     * upload made at [uploadedAt] and gives it those rows, all in one transaction: a row another call
     * records meanwhile (the provider takes calls on several threads, each row written on the IO pool)
     * waits for it and is left to the next upload (it was marked uploaded between the count and the
     * mark without being counted, so never sent).
     */
    suspend fun <T : Any> upload(uploadedAt: Long, send: (List<DiaryMethodStats>, List<DiaryParameterStats>) -> T?): T? =
        withContext(coroutineDispatchers.ioDispatcher) {
            val db = database
            db.beginTransaction()
            try {
                val sent = send(methodStats(db), parameterStats(db))
                if (sent != null) markUploaded(db, uploadedAt)
                db.setTransactionSuccessful()
                sent
            } finally {
                db.endTransaction()
            }
        }

    private fun methodStats(db: SupportSQLiteDatabase): List<DiaryMethodStats> =
        db.query("SELECT name, COUNT(*) FROM diary_method WHERE uploadId IS NULL GROUP BY name").use { cursor ->
            buildList { while (cursor.moveToNext()) add(DiaryMethodStats(cursor.getString(0), cursor.getInt(1))) }
        }

    private fun parameterStats(db: SupportSQLiteDatabase): List<DiaryParameterStats> =
        db.query(
            "SELECT name, methodName, IFNULL(value, 'null'), COUNT(*) FROM diary_parameter WHERE uploadId IS NULL " +
                "GROUP BY name, methodName, value"
        ).use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    add(DiaryParameterStats(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)))
                }
            }
        }

    /** Records an upload made at [uploadedAt] and gives it the rows not uploaded yet. */
    private fun markUploaded(db: SupportSQLiteDatabase, uploadedAt: Long) {
        db.execSQL("INSERT INTO diary_upload (uploadedAt) VALUES (?)", arrayOf<Any?>(uploadedAt))
        val id = db.query("SELECT last_insert_rowid()").use { it.moveToFirst(); it.getLong(0) }
        db.execSQL("UPDATE diary_method SET uploadId = ? WHERE uploadId IS NULL", arrayOf<Any?>(id))
        db.execSQL("UPDATE diary_parameter SET uploadId = ? WHERE uploadId IS NULL", arrayOf<Any?>(id))
    }
}
