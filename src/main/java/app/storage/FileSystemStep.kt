package app.storage

import app.network.FileSystem
import app.network.PromiseScope

/**
 * A step in a chain of file tasks. The one the chains use, kind 29, follows an existence check
 * of the folder at [path]: a missing folder is made, an existing one passes.
 */
class FileSystemStep(
    @JvmField val kind: Int,
    @JvmField val fileSystem: FileSystem,
    @JvmField val path: String
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? =
        if (value as Boolean) PromiseScope.resolve(Unit) else fileSystem.createDirectory(path)
}
