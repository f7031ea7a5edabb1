package app.files

import app.network.EncodingConfig

/** How a file is written: over an existing one or not, and how its content is encoded. */
class FileWriteOptions {
    @JvmField var overwrite: Boolean = false
    @JvmField var encoding: EncodingConfig = EncodingConfig.Utf8
}
