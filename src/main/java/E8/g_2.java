package E8;

import dagger.internal.Factory;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Provides the map of each key's provided value (Dagger's MapFactory), as collected by f_2. */
public final class g_2 implements Factory<Map> {
    /** Size hint for the maps collected before the factory is made. */
    public static int b = 0;

    public final Map a;

    public g_2(LinkedHashMap map) {
        this.a = Collections.unmodifiableMap(map);
    }

    @Override
    public Map get() {
        LinkedHashMap values = new LinkedHashMap();
        for (Object entry : a.entrySet()) values.put(((Map.Entry) entry).getKey(), ((javax.inject.Provider) ((Map.Entry) entry).getValue()).get());
        return Collections.unmodifiableMap(values);
    }
}
