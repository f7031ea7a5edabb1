package com.yandex.passport.sloth.command

import com.yandex.passport.sloth.data.SlothDataRepository

/** Runs one command of the page with its decoded [params]; the outcome is an [H1.c_2]. */
interface CommandPerformer<D> {
    suspend fun perform(dataRepository: SlothDataRepository, params: D): H1.c_2
}
