package app.account

import com.yandex.go.platform.js_api.models.JsFile
import kotlinx.serialization.DeserializationStrategy

/** Reads the page's file request (a [JsFile]) from its JSON argument. */
typealias FileLocator = DeserializationStrategy<JsFile>
