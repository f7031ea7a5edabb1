package com.yandex.passport.internal.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts the screen [helper] makes the intent of, from the given activity (the sloth page's
 * external action, BouncerMiddlewareLambda kind 19).
 */
class ActivityStarter(private val helper: (Context) -> Intent) {
    fun start(activity: Activity) {
        activity.startActivity(helper(activity))
    }
}
