package com.yandex.passport.sloth.url

import com.yandex.passport.sloth.data.SlothVariant

/** Works out the first page a session shows and has it loaded. */
interface InitialUrlProvider {
    suspend fun loadInitialUrl(variant: SlothVariant)
}
