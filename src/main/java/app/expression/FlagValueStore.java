package app.expression;

import java.util.Map;

/**
 * Where the flags' values are kept: the values read so far by flag name, and the raw stored
 * values they are read from (a com.facebook.c_2 over the SharedPreferences).
 */
public interface FlagValueStore {
    Map getValues();

    Object getSource();
}
