/*
 * Forwards a non-null JSON request to the interface's processRequest; a null request returns
 * without any call.
 */
package com.yandex.passport.sloth.ui

internal suspend fun processRequestCoroutine(wa: SlothJsApi.WebAmJsInterface, json: String?) {

    if (json == null) {
        return
    }

    wa.processRequest(json)
}
