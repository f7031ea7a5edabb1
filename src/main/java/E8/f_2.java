package E8;

import java.util.LinkedHashMap;
import javax.inject.Provider;

/** Collects the providers of a keyed map, in the order they are put. */
public final class f_2 {
    public final LinkedHashMap b = new LinkedHashMap();

    public final void p(Object key, Provider provider) {
        b.put(key, provider);
    }
}
