package settings;

/**
 * Whether the runtime has java.util.concurrent.atomic.LongAdder: HexCodec(Supplier) then counts
 * with it (ValueHolder kind 17), else with an AtomicLong (messages.MessageHelper).
 */
public final class Config {
    public static final boolean enabled = hasLongAdder();

    private Config() {
    }

    private static boolean hasLongAdder() {
        try {
            Class.forName("java.util.concurrent.atomic.LongAdder");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
