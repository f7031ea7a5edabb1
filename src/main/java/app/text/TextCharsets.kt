package app.text

import java.nio.charset.Charset

/** The charset downloaded texts are decoded with. */
object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
