/*
 * Wraps the given list of entries by reference, without copying it, and exposes a static
 * EventFactory constant.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

public final class CollectionResult {
    public static final EventFactory VERSION = new EventFactory(26, 0);
    public final List entries;

    public CollectionResult(ArrayList arrayList) {
        this.entries = arrayList;
    }
}
