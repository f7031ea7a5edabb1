package app.workdb;

import java.util.LinkedHashMap;
import java.util.Map;

/** The stored work specs by id. */
public final class ClientSettings {
    private final Map<String, WorkSpec> specs = new LinkedHashMap<>();

    /** The spec stored under the id, or null. */
    public synchronized WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }
}
