/*
 * Writes one long value into a ValueBuffer.
 */
package payment.resolver;

import payment.buffer.ValueBuffer;

public interface ValueWriter {
    void write(long value, ValueBuffer buffer);
}
