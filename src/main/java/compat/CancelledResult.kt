package compat

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * A share intent being built: the text and type go on [intent], files into [streams], recipients
 * into the lists until they are put on the intent. [flags] are added to the intent at once.
 */
class CancelledResult(val context: Context, flags: Int) {
    val intent: Intent = Intent(Intent.ACTION_SEND).addFlags(flags)
    var subject: CharSequence? = null
    var streams: ArrayList<Uri>? = null
    var emails: ArrayList<String>? = null
    var ccs: ArrayList<String>? = null
    var bccs: ArrayList<String>? = null

    /** Adds [values] to the string array extra [name], after any it holds. */
    fun putList(name: String, values: ArrayList<String>) {
        val old = intent.getStringArrayExtra(name) ?: emptyArray()
        intent.putExtra(name, old + values)
    }
}
