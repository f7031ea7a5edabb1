/*
 * Keeps one untyped list that callers read in different ways: as form strings "name=value", as
 * alternating header names and values built into OkHttp Headers, as trim-path contents applied to
 * a Path, or as Cancellable items. Each reader casts the whole list to its own type, so a list
 * should hold one kind of entry only.
 */
package app.net

import com.airbnb.lottie.animation.content.TrimPathContent
import com.airbnb.lottie.utils.Utils
import android.graphics.Path
import app.payment.AppUtils
import com.facebook.E_2
import Z7.a_2.Cancellable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import okhttp3.Headers

class FormBodyBuilder : E_2 {
    lateinit var entries: ArrayList<Any>

    // Every kind starts with an empty list of default capacity.
    constructor(kind: Int) {
        entries = ArrayList()
    }

    constructor() {
        entries = ArrayList(20)
    }

    constructor(entries: ArrayList<Any>) {
        this.entries = entries
    }

    // Leaves the entries unset.
    constructor(kind: Int, extra: Int)

    /**
     * Only the value is URL-encoded as UTF-8; the name is inserted as is, and a null name is
     * formatted as the text "null".
     */
    @Throws(UnsupportedEncodingException::class)
    override fun a(issuer: String?, value: String) {
        val kt = String.format(Locale.US, "%s=%s", issuer,
            URLEncoder.encode(value, "UTF-8")
        )
        entries.add(kt)
    }

    fun addChecked(name: String, value: String) {
        AppUtils.checkHeaderName(name)
        AppUtils.checkHeaderValue(value, name)
        addTrimmed(name, value)
    }

    fun addTrimmed(name: String, value: String) {
        entries.add(name)
        entries.add(value.trim())
    }

    fun transformPath(path: Path) {
        for (i in entries.indices.reversed()) {
            val entry = entries[i] as TrimPathContent?
            if (entry != null && !entry.isHidden) {
                // Start and end are divided by 100 and offset by 360, so a start of 50 becomes
                // 0.5.
                Utils.applyTrimPathIfNeeded(
                    path,
                    entry.start.value / 100f,
                    entry.end.value / 100f,
                    entry.offset.value / 360f,
                )
            }
        }
    }

    fun build(): Headers {
        @Suppress("UNCHECKED_CAST")
        val strArray: Array<String> = (entries as ArrayList<String>).toTypedArray()
        return Headers.headersOf(*strArray)
    }

    fun reset() {
        @Suppress("UNCHECKED_CAST")
        val claims = entries as ArrayList<Cancellable>
        // Every entry must be a Cancellable, and each one is cancelled before the list is emptied.
        for (claim in claims) {
            claim.cancel()
        }
        entries.clear()
    }

    fun removeByName(name: String) {
        var index: Int = 0
        while (index < this.entries.size) {
            if (name.equals(entries[index] as String?, ignoreCase = true)) {
                this.entries.removeAt(index)
                this.entries.removeAt(index)
                // Going back 2 before the +2 rechecks the same index, which now holds the next
                // pair: removing "a" from [a, 1, b, 2] leaves [b, 2] and checks index 0 again.
                index -= 2
            }
            index += 2
        }
    }
}
