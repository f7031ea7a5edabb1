package app.net

import D1.g_2
import android.graphics.Path
import app.payment.AppUtils
import com.facebook.E_2
import com.yandex.passport.legacy.lx.h_2
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import ra.s_2
import t1.t_2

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

    @Throws(UnsupportedEncodingException::class)
    override fun a(issuer: String?, value: String) {
        // Only the value is URL-encoded as UTF-8; the issuer goes in unchanged, and a null issuer
        // becomes "null".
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

    /**
     * Entries are kept in pairs: a name at an even index, its trimmed value right after.
     */
    fun addTrimmed(name: String, value: String) {
        entries.add(name)
        entries.add(value.trim())
    }

    fun transformPath(path: Path) {
        // Runs from the last entry to the first, skipping null entries and those with a set.
        for (i in entries.indices.reversed()) {
            val entry = entries[i] as t_2?
            if (entry != null && !entry.a) {
                g_2.a(
                    path,
                    entry.d.l() / 100f,
                    entry.e.l() / 100f,
                    entry.f.l() / 360f,
                )
            }
        }
    }

    fun build(): s_2 {
        @Suppress("UNCHECKED_CAST")
        val strArray: Array<String> = (entries as ArrayList<String>).toTypedArray()
        return s_2(strArray)
    }

    fun reset() {
        @Suppress("UNCHECKED_CAST")
        val claims = entries as ArrayList<h_2>
        // Every entry must be an h_2, and each one gets a() before the list is emptied.
        for (claim in claims) {
            claim.a()
        }
        entries.clear()
    }

    fun removeByName(name: String) {
        var index: Int = 0
        while (index < this.entries.size) {
            if (name.equals(entries[index] as String?, ignoreCase = true)) {
                this.entries.removeAt(index)
                this.entries.removeAt(index)
                // Stepping back by two cancels the step below, so the pair that slid into this
                // index is checked too.
                index -= 2
            }
            index += 2
        }
    }
}
