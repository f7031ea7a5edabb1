/*
 * Holds the boolean flag "xflags.flush.enabled", which defaults to false, as a shared constant.
 */
package app.expression;

public abstract class FlagsConstants {
    public static final ConfigFlag flushFlag = new ConfigFlag("xflags.flush.enabled");
}
