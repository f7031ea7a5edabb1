/*
 * Wraps a WebView file chooser ValueCallback in one of two sealed variants, each callable as a
 * function that receives the chosen URIs.
 */
package app.filechooser

import android.net.Uri
import android.webkit.ValueCallback

// Callback type for file chooser results
sealed interface FileChooserCallback : Function1<Array<Uri>?, Unit> {
    val callback: ValueCallback<Array<Uri>>?

    class Value(override val callback: ValueCallback<Array<Uri>>?) : FileChooserCallback {
        // Passes the URIs on unchanged, null included. A null callback makes the call do nothing,
        // and Invalidated does the same.
        override fun invoke(uris: Array<Uri>?) {
            callback?.onReceiveValue(uris)
        }
    }

    class Invalidated(override val callback: ValueCallback<Array<Uri>>?) : FileChooserCallback {
        override fun invoke(uris: Array<Uri>?) {
            callback?.onReceiveValue(uris)
        }
    }
}
