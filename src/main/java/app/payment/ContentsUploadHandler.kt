/*
 * Holds the read and write steps for stored contents, chosen by kind. Kind 0 takes an existence
 * flag. A missing file gives empty StoredContents. A present file is read as text, parsed by
 * ContentsRequestMapper kind 1 and mapped by StorageMappers.CONTENTS_MAPPER. Any other kind
 * ignores its Unit input and writes data to the temporary path, with overwrite on and UTF-8
 * encoding, on the native file system's executors.
 */
package app.payment

import app.files.FileWriteOptions
import app.network.Completables
import app.network.EncodingConfig
import app.network.FileSystem
import app.network.FileStorageImpl as NativeFileSystem
import app.network.PromiseScope
import app.util.TaskRunner
import kotlin.jvm.internal.Lambda

/**
 * Reads stored contents or writes them to the temporary file; [kind] selects the step.
 */
class ContentsUploadHandler(
    @JvmField val storage: ContentsStorage,
    @JvmField val data: String,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // What data holds depends on kind. For kind 0 it is the path to read, as
        // ContentsRequestMapper kind 2 passes the file path. For other kinds it is the text to
        // write.
        val data = this.data
        return when (kind) {
            0 -> if (!(value as Boolean)) {
                // A missing file is not treated as an error. It resolves to an empty list and an
                // empty string, so readers always get a StoredContents.
                PromiseScope.resolve(StoredContents(ArrayList(), ""))
            } else {
                Completables.chain(
                    Completables.chain(
                        FileSystem.readAsString(storage.fileSystem, data),
                        ContentsRequestMapper(storage, 1),
                        null,
                        5
                    ),
                    StorageMappers.CONTENTS_MAPPER,
                    null,
                    5
                )
            }
            else -> {
                value as Unit
                val fileSystem = storage.fileSystem
                val tempFilePath = (storage.paths as StoragePaths).tempFilePath
                val encoding = EncodingConfig.Utf8
                // The cast to the native implementation gives access to the file and cache
                // executors that the write task runs on.
                val nativeFileSystem = fileSystem.nativeFileSystem as NativeFileSystem
                val options = FileWriteOptions()
                // Overwrite is switched on so that each save can write over a temporary file left
                // at the same path.
                options.overwrite = true
                options.encoding = encoding
                val task = com.yandex.passport.internal.core.accounts.AccountActionLambda(
                    nativeFileSystem,
                    tempFilePath,
                    data,
                    options,
                    3
                )
                // The task built above, with kind 3, is handed to TaskRunner.runAsync on both
                // executors. Its result is what this step returns to the chain.
                TaskRunner.runAsync(nativeFileSystem.fileExecutor, nativeFileSystem.cacheExecutor, task)
            }
        }
    }
}
