package com.yandex.passport.internal.report.diary

/** The name the sloth task's diary launch gives [DiaryMethodRecording]. */
typealias K_2 = DiaryMethodRecording
