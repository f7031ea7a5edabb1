/*
 * Coroutine body that prepares a file for a camera photo. It empties the external cache directory,
 * or the internal cache when that is unavailable, then creates a uniquely named .jpg there and
 * returns a FileProvider content Uri for it. It never suspends, and any exception, checked or not,
 * is rethrown to the caller.
 */
package app.filechooser;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.core.content.FileProvider;

import app.coroutines.internal.ArityContinuation;
import app.util.CommonUtilsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.UUID;

public final class CameraImageUriCoroutine extends ArityContinuation implements Function2<Object, Object, Object> {

    public final Context context;

    public CameraImageUriCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it with Unit, so every
        // call clears the cache and makes a new file.
        return ((CameraImageUriCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraImageUriCoroutine(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Context context = this.context;
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir == null) {
                File cacheDir = context.getCacheDir();
                externalCacheDir = cacheDir;
            }
            File[] files = externalCacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Only direct children are removed. File.delete returns false, which is
                    // ignored here, for a non-empty subdirectory.
                    file.delete();
                }
            }
            String uuid = UUID.randomUUID().toString();
            CommonUtilsKt.checkNotNullConcat(uuid, "toString(...)");
            File tempFile = File.createTempFile(uuid, ".jpg", externalCacheDir);
            // The authority is the package name plus '.goplatform.fileprovider', so package a.b
            // gives a.b.goplatform.fileprovider. FileProvider throws IllegalArgumentException if
            // no provider with that authority covers the file.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".goplatform.fileprovider", tempFile);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
