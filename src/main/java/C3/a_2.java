package C3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Coil's immutable copy of a list (what its request builder keeps the transformations as). */
public final class a_2 {

    private a_2() {
    }

    public static List x(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
