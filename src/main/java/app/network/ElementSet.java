package app.network;

import java.util.LinkedHashSet;

/**
 * The distinct elements of an iterable, in their first order, for membership checks (the option
 * indices AppUtils.groupByKey selects).
 */
public final class ElementSet extends LinkedHashSet<Object> {

    public ElementSet(Iterable<?> elements) {
        for (Object element : elements) {
            add(element);
        }
    }
}
