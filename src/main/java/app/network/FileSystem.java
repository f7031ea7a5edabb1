package app.network;

import app.util.TaskRunner;
import com.yandex.passport.internal.core.accounts.AccountActionLambda;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import options.MoveOptions;

/**
 * The app's files as tasks: each operation runs on the file executor of the native storage and
 * settles on its callback executor.
 */
public final class FileSystem {
    public final FileStorageImpl nativeFileSystem;

    public FileSystem(FileStorageImpl nativeFileSystem) {
        this.nativeFileSystem = nativeFileSystem;
    }

    private RequestTask run(kotlin.jvm.functions.Function0 task) {
        return TaskRunner.runAsync(nativeFileSystem.fileExecutor, nativeFileSystem.cacheExecutor, task);
    }

    /** Whether a file or folder is at the path. */
    public final RequestTask exists(String path) {
        return run(() -> new ValueOrError(new File(path).exists(), null));
    }

    /** Moves a file onto another path, replacing what is there and making missing folders. */
    public final RequestTask move(String from, String to) {
        return run(new AccountActionLambda(nativeFileSystem, from, to, new MoveOptions(true, true), 2));
    }

    /** Makes the folder (and its parents). */
    public final RequestTask makeDirectory(String path) {
        return run(() -> {
            File folder = new File(path);
            return folder.isDirectory() || folder.mkdirs()
                    ? new ValueOrError(kotlin.Unit.INSTANCE, null)
                    : new ValueOrError(null, FileResultFactory.ioError(path, null));
        });
    }

    /** The file's text (UTF-8). */
    public static RequestTask readAsString(FileSystem fileSystem, String path) {
        return fileSystem.run(() -> {
            try {
                return new ValueOrError(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8), null);
            } catch (Exception e) {
                return new ValueOrError(null, FileResultFactory.error(path, e));
            }
        });
    }
}
