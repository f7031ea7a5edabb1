/*
 * Prepares file storage rooted in the app's files directory and gives it two executors: a
 * dedicated single-thread one for file work and a default one for cache work. The constructor
 * needs a Context whose files and cache directories resolve to non-null absolute paths, or the
 * checks throw. ensureParentDirectory is a static helper that reports problems as result objects
 * rather than throwing.
 */
package app.network;

import android.content.Context;

import app.util.CommonUtilsKt;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileStorageImpl implements FileStorage {
    public final DefaultExecutorService cacheExecutor;
    public final String filesDirPath;
    public final DefaultExecutorService fileExecutor;

    public FileStorageImpl(Context context) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        String absolutePath = context.getFilesDir().getAbsolutePath();
        CommonUtilsKt.checkNotNullConcat(absolutePath, "context.filesDir.absolutePath");
        this.filesDirPath = absolutePath;
        String absolutePath2 = context.getCacheDir().getAbsolutePath();
        CommonUtilsKt.checkNotNullConcat(absolutePath2, "context.cacheDir.absolutePath");
        // Name given to the file thread through NamedThreadFactory; the single-thread pool runs
        // file tasks one at a time, in the order they were submitted.
        String name = "com.yandex.infra.".concat("FileSystemExecutor");
        CommonUtilsKt.checkParameterNotNull(name, "name");
        ServiceExecutor defaultExecutor = ExecutorProvider.defaultExecutor;
        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(name, 0, true));
        CommonUtilsKt.checkNotNullConcat(service, "newSingleThreadExecutor(threadFactory(name, true))");
        ServiceExecutor serviceExecutor = new ServiceExecutor(service);
        this.fileExecutor = new DefaultExecutorService(serviceExecutor, 0);
        this.cacheExecutor = new DefaultExecutorService();
    }

    /**
     * Null means the parent directory is ready. It returns an I/O error if the parent exists but
     * is not a directory, if mkdirs fails, or if any check throws. It returns not found if the
     * parent is missing and z3 is false. For example, for /a/b/c.txt with /a/b missing and z3
     * true, mkdirs creates /a/b and the result is null.
     */
    public static FileOpResult ensureParentDirectory(String str, boolean z3) {
        File parentFile = new File(str).getParentFile();
        try {
            if (parentFile.exists()) {
                if (parentFile.isDirectory()) {
                    return null;
                }
                String absolutePath = parentFile.getAbsolutePath();
                CommonUtilsKt.checkNotNullConcat(absolutePath, "parentFile.absolutePath");
                return FileResultFactory.ioError(absolutePath, null);
            }
            if (!z3) {
                String absolutePath2 = parentFile.getAbsolutePath();
                CommonUtilsKt.checkNotNullConcat(absolutePath2, "parentFile.absolutePath");
                return FileResultFactory.notFound(absolutePath2);
            }
            if (parentFile.mkdirs()) {
                return null;
            }
            String absolutePath3 = parentFile.getAbsolutePath();
            CommonUtilsKt.checkNotNullConcat(absolutePath3, "parentFile.absolutePath");
            return FileResultFactory.ioError(absolutePath3, null);
        } catch (Throwable th2) {
            String absolutePath4 = parentFile.getAbsolutePath();
            CommonUtilsKt.checkNotNullConcat(absolutePath4, "parentFile.absolutePath");
            return FileResultFactory.ioError(absolutePath4, th2);
        }
    }
}
