package app.network

/** How a file's text is written: Base64 text decoded to bytes, or the text itself as UTF-8. */
enum class CacheKind {
    BINARY,
    TEXT_UTF8,
}
