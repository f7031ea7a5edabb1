package E9;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under the names the account SDK's screens call them by. */
public final class m_2 {

    private m_2() {
    }

    /** The size of a collection, or defaultSize for any other iterable (a capacity to start with). */
    public static int u0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
