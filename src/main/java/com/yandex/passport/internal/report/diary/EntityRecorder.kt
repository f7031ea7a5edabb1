package com.yandex.passport.internal.report.diary

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.database.diary.DiaryInsertAdapters
import com.yandex.passport.internal.database.diary.DiaryMethodEntity
import com.yandex.passport.internal.database.diary.DiaryParameterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Writes the diary's rows (a method called, a parameter it had) on the IO dispatcher, each in its
 * own transaction (MethodEntityInsertion, ParameterEntityInsertion); the row id, or the failure.
 */
class EntityRecorder(
    private val coroutineDispatchers: CoroutineDispatchers,
    @JvmField val diaryEntityDao: DiaryInsertAdapters,
    private val methodErrorReporter: MethodErrorReporter,
) {
    // Its resume frame (RecordMethodEntityContinuation) calls it by this name, which a Result return would mangle.
    @JvmName("recordMethodEntity")
    suspend fun recordMethodEntity(entity: DiaryMethodEntity): Result<Long> =
        insert(MethodEntityInsertion(this, entity, null))

    // Its resume frame (RecordParameterEntityContinuation) calls it by this name, which a Result return would mangle.
    @JvmName("recordParameterEntity")
    suspend fun recordParameterEntity(entity: DiaryParameterEntity): Result<Long> =
        insert(ParameterEntityInsertion(this, entity, null))

    @Suppress("UNCHECKED_CAST")
    private suspend fun insert(insertion: Function2<CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?>): Result<Long> =
        runCatching {
            withContext(coroutineDispatchers.ioDispatcher, insertion as suspend CoroutineScope.() -> Any?) as Long
        }
}
