package com.bumptech.glide

import android.app.Activity
import androidx.activity.result.ActivityResult

/** Activity helpers of the account screens. */
object AppExtensions {
    /** Finishes [activity] with [result]'s code and data. */
    @JvmStatic
    fun finishWithResult(activity: Activity, result: ActivityResult) {
        activity.setResult(result.resultCode, result.data)
        activity.finish()
    }
}
