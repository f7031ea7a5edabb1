package tasks

import app.network.CacheKind

/** How a file is written: whether an existing file is replaced, and how its text is stored. */
class WriteRequest {
    @JvmField var overwrite: Boolean = false
    @JvmField var kind: CacheKind = CacheKind.TEXT_UTF8
}
