/*
 * Receives a loaded image and puts it into one of the two image views of the consent screen: mode
 * 0 targets the account avatar, and any other mode targets the app icon. The bitmap is shown only
 * if the view's tag still equals the URL this callback was created for.
 */
package com.yandex.passport.internal.ui.authsdk

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.yandex.passport.legacy.lx.TextListener

class AvatarLoadCallback(
    val viewHolder: AuthSdkViews,
    val url: String,
    val mode: Int
) : TextListener {
    override fun onResult(image: Any?) {
        // The result is expected to be a Bitmap; any other type makes this cast throw.
        val bitmap = image as Bitmap
        // The tag check skips results for a view that was meanwhile bound to another URL
        when (this.mode) {
            // showPermissions passes 0 for the avatar and 1 for the app icon; in both branches a
            // matching result also makes a previously hidden view visible.
            0 -> {
                val imageView = viewHolder.avatarView
                if (TextUtils.equals(imageView.tag as String, this.url)) {
                    imageView.setImageBitmap(bitmap)
                    imageView.visibility = View.VISIBLE
                }
            }
            else -> {
                val imageView = viewHolder.appIconView
                if (TextUtils.equals(imageView.tag as String, this.url)) {
                    imageView.setImageBitmap(bitmap)
                    imageView.visibility = View.VISIBLE
                }
            }
        }
    }
}
