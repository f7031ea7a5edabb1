package E8;

import dagger.internal.Factory;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Provides a map of key to provider, as collected by f_2. */
public final class g_2 implements Factory<Map> {
    /** Size hint for the maps collected before the factory is made. */
    public static int b = 0;

    public final Map a;

    public g_2(LinkedHashMap map) {
        this.a = Collections.unmodifiableMap(map);
    }

    @Override
    public Map get() {
        return a;
    }
}
