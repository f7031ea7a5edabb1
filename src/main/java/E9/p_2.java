package E9;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under the names the account SDK's screens call them by. */
public final class p_2 {

    private p_2() {
    }

    /** The largest element; an empty iterable throws NoSuchElementException. */
    @SuppressWarnings("unchecked")
    public static Comparable K0(Iterable iterable) {
        return CollectionsKt.maxOrThrow((Iterable<? extends Comparable>) iterable);
    }
}
