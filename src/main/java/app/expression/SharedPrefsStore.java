/*
 * Reads every stored key from a preferences wrapper and builds an insertion-ordered map from each
 * key to an OpenStage over that key's string set.
 */
package app.expression;

import app.network.OpenStage;
import app.util.CommonUtilsKt;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SharedPrefsStore {

    public final com.facebook.c_2 prefs;

    public SharedPrefsStore(com.facebook.c_2 prefs) {
        this.prefs = prefs;
    }

    public final LinkedHashMap loadAll() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();

        // Keys come from a() and are treated as strings; the map's order follows this key set.
        for (String str : (Set<String>) this.prefs.a().keySet()) {
            LinkedHashSet<String> defaultValues = new LinkedHashSet<>();
            CommonUtilsKt.checkParameterNotNull(str, "key");
            // An empty set is the default when a key has no string set, and the result must be
            // non-null or checkNotNull fails.
            Set<String> stringSet = this.prefs.a.getStringSet(str, defaultValues);
            CommonUtilsKt.checkNotNull(stringSet);
            linkedHashMap.put(str, new OpenStage(stringSet));
        }

        return linkedHashMap;
    }

    /** Every stored flag's values (loadAll), as the flag update reads them back. */
    public final LinkedHashMap readAll() {
        // Same result as loadAll, and a new map is built on each call.
        return loadAll();
    }
}
