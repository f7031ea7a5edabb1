package E9;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin array helpers under the names the account SDK's screens call them by. */
public final class l_2 {

    private l_2() {
    }

    /** The array's elements as a new list. */
    public static List J0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
