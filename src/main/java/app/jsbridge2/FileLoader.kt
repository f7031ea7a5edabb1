package app.jsbridge2

import com.yandex.go.platform.js_api.models.JsFile

/** Where the page's saveContent puts a file it sends. */
fun interface FileLoader {
    fun load(file: JsFile): Result<Unit>
}
