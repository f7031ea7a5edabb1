/*
 * Keeps header values in a read-only map that ignores case, so get("content-type") finds a header
 * stored as "Content-Type". get returns the first value and values returns the whole list.
 */
package app.http;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Header values by name (names compared without case). */
public final class Headers {
    private final Map<String, List<String>> values;

    public Headers(Map<String, List<String>> values) {
        // When two input names differ only in case, the one putAll reaches later replaces the
        // earlier.
        TreeMap<String, List<String>> byName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byName.putAll(values);
        this.values = Collections.unmodifiableMap(byName);
    }

    /** The first value of name, or null. */
    public String get(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public List<String> values(String name) {
        List<String> list = values.get(name);
        // A missing name gives an empty list, never null.
        return list == null ? Collections.emptyList() : list;
    }

    public Map<String, List<String>> toMap() {
        return values;
    }
}
