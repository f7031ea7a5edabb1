package com.yandex.passport.internal.report.diary

import com.yandex.passport.common.Clock
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.flags.BooleanFlag
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.report.ExtraParam
import com.yandex.passport.internal.report.ReportEvent
import com.yandex.passport.internal.report.ReportEventKind
import kotlinx.coroutines.withContext

/** dear_diary.upload: the diary's counts since the last upload. */
object DiaryUploadEvent : ReportEvent(ReportEventKind.DEAR_DIARY, "upload")

/**
 * Uploads the diary: how often each method was called, and with which parameter values, since the
 * last upload, sent as one dear_diary.upload event of the metrics reporter; then marks those rows
 * uploaded. Gives the number of counts sent (the UploadDiary method's int): 0 while the flag is off
 * or nothing new was recorded. A failure is reported as a method error and handed back.
 */
class DiaryUploader(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val flagRepository: FlagRepository,
    private val diaryStorage: DiaryStorage,
    private val clock: Clock,
    private val methodErrorReporter: MethodErrorReporter,
) {
    suspend fun upload(): Result<Int> = withContext(coroutineDispatchers.ioDispatcher) {
        runCatching {
            if (!flagRepository[UPLOAD_ENABLED]) return@runCatching 0
            // Counted, sent and marked in one transaction of the storage's (a call recorded meanwhile was lost).
            diaryStorage.upload(Clock.currentTimeMillis()) send@{ methods, parameters ->
                if (methods.isEmpty() && parameters.isEmpty()) return@send null
                val params = methods.map { ExtraParam(it.name, it.count.toString()) } +
                    parameters.map { ExtraParam(it.methodName + "." + it.name + "=" + it.value, it.count.toString()) }
                methodErrorReporter.reportParams(DiaryUploadEvent, *params.toTypedArray())
                params.size
            } ?: 0
        }.onFailure { methodErrorReporter.reportMethodError(it, METHOD_UPLOAD) }
    }

    companion object {
        @JvmField
        val UPLOAD_ENABLED = BooleanFlag("dear_diary_upload", true)

        /**
         * The diary's own method number, which a failed upload is reported under; numbered from 1,
         * as the method error reporter refuses 0 (no method).
         */
        private const val METHOD_UPLOAD = 1
    }
}
