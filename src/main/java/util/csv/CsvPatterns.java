/*
 * Defines SEPARATOR_INDEX, which its static initializer sets to 0.
 */
package util.csv;

import java.util.regex.Pattern;

public abstract class CsvPatterns {
    public static final int SEPARATOR_INDEX;

    static {
        SEPARATOR_INDEX = 0;
        Pattern compile = Pattern.compile("[ \t]*,[ \t]*");
    }
}
