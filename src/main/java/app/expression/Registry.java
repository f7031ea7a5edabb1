/*
 * A single shared registry that holds an insertion-ordered map of entries, empty at start.
 */
package app.expression;

import java.util.LinkedHashMap;

public final class Registry {

    public static final Registry INSTANCE = new Registry();

    public final LinkedHashMap entries = new LinkedHashMap();
}
