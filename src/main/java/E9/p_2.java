package E9;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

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

    /** The elements in the comparator's order, as a new list. */
    @SuppressWarnings("unchecked")
    public static List N0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    @SuppressWarnings("unchecked")
    public static float[] S0(Collection collection) {
        return CollectionsKt.toFloatArray(collection);
    }

    @SuppressWarnings("unchecked")
    public static int[] T0(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }
}
