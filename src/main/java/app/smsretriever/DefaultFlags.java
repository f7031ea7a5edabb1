package app.smsretriever;

/**
 * Holds only the constant NONE, which is zero. The class is abstract, so it cannot be
 * instantiated.
 */
public abstract class DefaultFlags {
    // Не инстанцируем

    public static final int NONE;

    static {
        NONE = 0;
        // Loads the class loader as soon as the class is initialised
        DefaultFlags.class.getClassLoader();
    }
}
