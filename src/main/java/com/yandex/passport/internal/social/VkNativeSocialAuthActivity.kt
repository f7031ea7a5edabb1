package com.yandex.passport.internal.social

import android.app.Activity
import android.content.Context

/**
 * The native VK sign-in's activity. What the social screens read of it is the VK application id
 * the app declares, sent with a VK sign-in.
 */
class VkNativeSocialAuthActivity : Activity() {
    companion object {
        /** The app's VK application id (its integer resource com_vk_sdk_AppId), or null without one. */
        @JvmStatic
        fun readApplicationId(context: Context): Int? {
            val id = context.resources.getIdentifier("com_vk_sdk_AppId", "integer", context.packageName)
            return if (id == 0) null else context.resources.getInteger(id)
        }
    }
}
