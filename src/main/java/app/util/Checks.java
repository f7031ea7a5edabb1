package app.util;

import android.database.Cursor;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Coroutine builders, collection factories and small checks the code calls under one name,
 * each handed to the Kotlin, kotlinx or Android function that does the work.
 */
public final class Checks {

    /** launch: bit 1 of mask leaves the context out, bit 2 the start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /**
     * The form with no scope (RemovalAnnouncingCallback's revocation block, "launched work"): the
     * block is launched on the default dispatcher and its job handed back (was: run to its end on
     * the calling thread, the account manager's main-thread callback, which the block's network
     * call then never got back to).
     */
    public static Object launch(Function2 block) {
        return BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(),
                CoroutineStart.DEFAULT, block);
    }

    /** block is a suspend lambda: a Function2 or a class with a suspend function type as supertype. */
    public static Job launchTask(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return launch(scope, context, (Function2) block, mask);
    }

    public static Job startJob(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    /** Runs the block on this thread until it completes and returns what it returned. */
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Kotlin callers see runBlocking's exception unchecked; so do these.
            throw Checks.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The performers' form: their coroutines end with a failure as the value, which a coroutine that
     * suspended hands on as its thrown exception, so that is taken back as the failure value (was:
     * thrown out of the performer, so a refused token's handling, which reads the failure, never ran).
     */
    public static Object runSuspending(Function2 block) {
        return runBlockingCatching(block);
    }

    public static Object runSuspend(Function2 block) {
        return runBlocking(block);
    }

    public static Object runSync(Function2 block) {
        return runBlocking(block);
    }

    public static Object blockOn(Function2 block) {
        return runBlocking(block);
    }

    public static Object blockingGet(Function2 block) {
        return runBlocking(block);
    }

    /** runBlocking whose thrown exception comes back as a failure value instead. */
    public static Object runBlockingCatching(Function2 block) {
        try {
            return runBlocking(block);
        } catch (Throwable e) {
            return ResultKt.createFailure(e);
        }
    }

    public static Object runSuspendingCatching(Function2 block) {
        return runBlockingCatching(block);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfAll(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static Iterable asIterable(Object[] elements) {
        return ArraysKt.asIterable(elements);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static ArrayList arrayListOf(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** A nullable Boolean counts only when it is TRUE. */
    public static boolean isSet(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /** The value of one hex digit. */
    public static int hexDigitValue(char c) {
        return Character.digit(c, 16);
    }

    /** An integer column read as a flag: any value but 0 is true. */
    public static boolean getBoolean(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) != 0;
    }

    /** Closes the stream; a failure to close is not reported. */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // The data was written or the write failed before; closing changes neither.
            }
        }
    }

    /** A setting from the system properties, else from the environment (upper case, '_' for '.'). */
    public static String getString(String key, String defaultValue) {
        String value = System.getProperty(key);
        if (value == null) {
            value = System.getenv(key.toUpperCase(java.util.Locale.ROOT).replace('.', '_').replace('-', '_'));
        }
        return value != null ? value : defaultValue;
    }

    public static SerialDescriptor createDescriptor(String serialName, PrimitiveKind kind) {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind);
    }

    /** A Json set up by the configurer. */
    public static Json createJson(Function1 configure) {
        return JsonKt.Json(Json.Default, configure);
    }

    public static Json create(Function1 configure) {
        return createJson(configure);
    }

    /**
     * The top-level domain of a host or URL: "webapp.example" and "https://webapp.example/path"
     * both give "example". "" when the host has no dot or the URL no host.
     */
    public static String extractTld(String hostOrUrl) {
        String host = hostOrUrl.contains("://") ? android.net.Uri.parse(hostOrUrl).getHost() : hostOrUrl;
        if (host == null) {
            return "";
        }
        int dot = host.lastIndexOf('.');
        return dot < 0 ? "" : host.substring(dot + 1);
    }

    /** Runs the block on the main thread (posted to its looper), where the payment SDK delivers its results. */
    public static void execute(kotlin.jvm.functions.Function0 block) {
        MainThread.post(block::invoke);
    }

    /** Runs task on work's executor and settles the returned task on the callbacks' executor. */
    public static app.network.RequestTask submitTask(app.network.DelegatingExecutorService work, app.network.DelegatingExecutorService callbacks, Object task) {
        return app.network.Completables.submit(work.executor, callbacks.executor, task);
    }

    /**
     * Animates the next layout change of the view inside its scene root: what a payment screen
     * runs before it shows a new view state (payment.util.animateLayoutChanges; PaymentStateHandler
     * calls it by this name).
     */
    public static void requireSameParent(android.view.ViewGroup view, android.view.ViewGroup sceneRoot) {
        ViewUtils.beginTransition(view, sceneRoot);
    }
}
