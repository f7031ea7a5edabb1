package app.storage

import app.network.FileSystem
import app.network.PromiseScope

/**
 * A step of a file chain; [kind] selects it. Kind 29 follows an existence check of [path]: a missing
 * folder is made, an existing one passes on.
 */
class FileSystemStep(
    @JvmField val kind: Int,
    @JvmField val fileSystem: FileSystem,
    @JvmField val path: String,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        if (value as Boolean) PromiseScope.resolve(Unit) else fileSystem.makeDirectory(path)
}
