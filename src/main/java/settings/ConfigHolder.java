package settings;

import java.util.Map;

/**
 * The session's configuration values (name to string value) that go on every span.
 */
public final class ConfigHolder {
    public final Map values;

    public ConfigHolder(Map values) {
        this.values = values;
    }
}
