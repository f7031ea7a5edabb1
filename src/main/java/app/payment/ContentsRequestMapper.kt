/*
 * Loads and saves a contents file through ContentsStorage as steps in promise chains, and the
 * constructor's kind picks which step invoke runs. Kind 2 asks whether the file path exists and
 * passes the answer to ContentsUploadHandler kind 0, which reads the file. The text it reads comes
 * back through kind 1 here and is parsed by the storage serializer. Kind 0 takes an existence flag
 * and moves the temporary file onto the real path. Any kind outside 0 to 2 checks the directory,
 * runs a FileSystemStep on it, and then writes the contents.
 */
package app.payment

import app.network.Awaitable
import app.network.Completables
import app.network.Pending
import app.network.PromiseScope
import app.storage.FileSystemStep
import app.util.toPromise
import kotlin.jvm.internal.Lambda

/**
 * Steps for reading and storing contents files; [kind] selects the step.
 */
class ContentsRequestMapper(
    @JvmField val storage: ContentsStorage,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * invoke sends kind 1 here, and also any kind outside 0 to 2. So kind 1 parses the text, and
     * every other caller of this method writes it.
     */
    fun handleContents(contents: String): Awaitable {
        return when (kind) {
            1 -> {
                val serializer = storage.serializer
                // The parser's result is passed to toPromise, so the next link in the chain
                // receives it as an Awaitable.
                toPromise(serializer.parser.parse(contents))
            }
            else -> {
                val fileSystem = storage.fileSystem
                val directory = (storage.paths as StoragePaths).directory
                // The nested chains set the order. The existence check on the directory runs
                // first, and FileSystemStep 29 gets its answer. Only after that does
                // ContentsUploadHandler kind 1 take the contents and write them to the temporary
                // path.
                Completables.chain(
                    Completables.chain(
                        fileSystem.exists(directory),
                        FileSystemStep(29, fileSystem, directory),
                        null,
                        5
                    ),
                    ContentsUploadHandler(storage, contents, 1),
                    null,
                    5
                )
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The value is the answer to an existence check. When it is false nothing is
                // moved, and the step resolves with Unit.
                val exists = value as Boolean
                var result: Pending = PromiseScope.resolve(Unit)
                if (exists) {
                    val fileSystem = storage.fileSystem
                    val paths = storage.paths as StoragePaths
                    // Replaces the file with the freshly written temporary one.
                    result = fileSystem.move(paths.tempFilePath, paths.filePath)
                }
                result
            }
            1 -> handleContents(value as String)
            // Kind 2 ignores its Unit input and starts a read. ContentsUploadHandler kind 0
            // receives whether the file path exists, and it yields empty contents when the file is
            // absent.
            2 -> {
                value as Unit
                val filePath = (storage.paths as StoragePaths).filePath
                Completables.chain(
                    storage.fileSystem.exists(filePath),
                    ContentsUploadHandler(storage, filePath, 0),
                    null,
                    5
                )
            }
            else -> handleContents(value as String)
        }
    }
}
