package com.yandex.passport.internal.report.diary

import com.yandex.passport.common.Clock
import com.yandex.passport.internal.database.diary.DiaryParameterEntity

/**
 * Records in the diary the properties a method was called with, under the method's and the
 * parameter's names: their type only, as DiaryMethodRecording records any value that is not a
 * flag, number or enum.
 */
class ArgumentsRecorder(
    private val clock: Clock,
    private val entityRecorder: EntityRecorder,
) {
    suspend fun recordArguments(methodName: String?, name: String?, properties: Any?): Result<Long> =
        entityRecorder.recordParameterEntity(
            DiaryParameterEntity(
                name ?: "properties",
                methodName ?: "unknown",
                properties?.javaClass?.simpleName ?: "null",
                Clock.currentTimeMillis(),
            )
        )
}
