package app.workers;

import java.util.Map;

/** A worker's input values by key. */
public final class InputData {
    public final Map<String, Object> a;

    public InputData(Map<String, Object> values) {
        this.a = values;
    }
}
