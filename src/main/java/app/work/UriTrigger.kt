/*
 * Pairs a Uri with a flag for whether descendants also trigger; equals and hashCode both use these
 * two fields, so triggers with equal Uri and flag match as set members and map keys.
 */
package app.work

import android.net.Uri

class UriTrigger(
    val triggersForDescendants: Boolean,
    val uri: Uri
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return triggersForDescendants == other.triggersForDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + triggersForDescendants.hashCode()
        return result
    }
}
