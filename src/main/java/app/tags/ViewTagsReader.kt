/*
 * Reads a View's keyed tags by reflection on its private mKeyedTags field and returns them as a
 * JSON object keyed by resource name. The Field is looked up and made accessible once at init; if
 * that lookup failed, each call retries it and caches the result.
 */
package app.tags

import android.content.res.Resources
import android.util.SparseArray
import android.view.View
import java.lang.reflect.Field
import org.json.JSONException
import org.json.JSONObject

object ViewTagsReader {
    @JvmField
    var keyedTagsField: Field? = null

    init {
        try {
            keyedTagsField = View::class.java.getDeclaredField("mKeyedTags")
            keyedTagsField?.isAccessible = true
        } catch (e: NoSuchFieldException) {
            // not found
        }
    }

    @JvmStatic
    fun readKeyedTags(view: View): JSONObject? {
        return try {
            val field = keyedTagsField
                ?: View::class.java.getDeclaredField("mKeyedTags").also {
                    keyedTagsField = it
                    it.isAccessible = true
                }

            // No SparseArray, or an empty one, returns null instead of an empty object.
            val sparse = field.get(view) as? SparseArray<*> ?: return null
            if (sparse.size() <= 0) return null

            JSONObject().apply {
                try {
                    repeat(sparse.size()) { i ->
                        val res = view.resources
                        val key = sparse.keyAt(i)
                        // A key that is not a resource ID falls back to "#" plus lowercase hex;
                        // for example, 255 becomes "#ff".
                        val keyName = try {
                            res.getResourceName(key)
                        } catch (e: Resources.NotFoundException) {
                            "#${Integer.toHexString(key)}" // compact hex
                        }
                        try {
                            // JSONObject.put replaces an existing entry, so a repeated key name
                            // keeps the later value.
                            put(keyName, sparse.valueAt(i))
                        } catch (e: JSONException) {
                            // skip individual bad values
                        }
                    }
                } catch (e: Exception) {
                    // keep the tags read so far
                }
            }
        } catch (e: Exception) {
            // Any reflection or access failure, including the retried lookup, yields null instead
            // of propagating.
            null
        }
    }
}
