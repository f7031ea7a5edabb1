package app.expression;

import java.util.Map;

/** Takes the flag values and logs a flag update hands on (each as a map by name). */
public interface FlagsLogger {
    void log(Map values);
}
