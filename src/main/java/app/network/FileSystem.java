package app.network;

import com.yandex.passport.internal.core.accounts.AccountActionLambda;

import java.io.File;

import app.util.Checks;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import options.MoveOptions;

/**
 * The app's files as tasks: each operation runs on the file executor of the native file system
 * and settles on its callback executor.
 */
public final class FileSystem {
    public final FileStorageImpl nativeFileSystem;

    public FileSystem(FileStorageImpl nativeFileSystem) {
        this.nativeFileSystem = nativeFileSystem;
    }

    private RequestTask run(Object work) {
        return Checks.submitTask(nativeFileSystem.fileExecutor, nativeFileSystem.cacheExecutor, work);
    }

    public final RequestTask exists(String path) {
        return run((kotlin.jvm.functions.Function0) () -> new File(path).exists());
    }

    public final RequestTask createDirectory(String path) {
        return run((kotlin.jvm.functions.Function0) () -> {
            File directory = new File(path);
            return directory.isDirectory() || directory.mkdirs()
                    ? new ValueOrError(kotlin.Unit.INSTANCE, null)
                    : new ValueOrError(null, FileResultFactory.ioError(path, null));
        });
    }

    /** Moves from onto to, replacing what stands there. */
    public final RequestTask move(String from, String to) {
        return run(new AccountActionLambda(nativeFileSystem, from, to, new MoveOptions(true, true), 2));
    }

    /** The file's text in UTF-8; a missing file is an error. */
    public static RequestTask readAsString(FileSystem fileSystem, String path) {
        return fileSystem.run((kotlin.jvm.functions.Function0) () -> {
            File file = new File(path);
            return file.isFile()
                    ? new ValueOrError(FilesKt.readText(file, Charsets.UTF_8), null)
                    : new ValueOrError(null, FileResultFactory.notFound(path));
        });
    }
}
