package callbacks

import com.yandex.passport.legacy.Logger
import com.yandex.passport.legacy.lx.TextListener

/**
 * The error side of an image load on the consent screen: the image stays hidden and the failure
 * is logged. Kind 27 is the account avatar, kind 28 the app icon.
 */
class ImageErrorListener(private val kind: Int) : TextListener {
    override fun onResult(value: Any?) {
        val what = if (kind == 27) "avatar" else "app icon"
        Logger.log("Error loading $what: $value")
    }
}
