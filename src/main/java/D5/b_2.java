package D5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine builders and small checks, each handed to kotlinx.coroutines or Dagger. */
public final class b_2 {

    /** launch with defaults: bit 1 of mask drops the context, bit 2 the start. */
    public static Job N(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** Runs the block on this thread until it completes and returns its result. */
    public static Object b0(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Kotlin callers see runBlocking's exception unchecked; so do these.
            throw b_2.<RuntimeException>rethrow(e);
        } catch (Throwable failure) {
            // The performers' blocks give their failure as a value (D2.h_2.q), with which runBlocking
            // completes exceptionally (was: thrown past the performer's D9.k_2.a read and its error
            // mapping, so getToken gave the raw InvalidTokenException): it is that value again.
            return kotlin.ResultKt.createFailure(failure);
        }
    }

    public static Object a0(Function2 block) {
        return b0(block);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }

    public static <T> T O(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    /** A nullable Boolean is true only when it is TRUE. */
    public static boolean T(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
