package messages;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The counter HexCodec(Supplier) takes where the runtime has no LongAdder (settings.Config): an
 * AtomicLong. kind is what its one caller passes (10).
 */
public final class MessageHelper {
    public final int kind;
    public final AtomicLong count = new AtomicLong();

    public MessageHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return count.toString();
    }
}
