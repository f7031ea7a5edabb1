package payment.buffer;

/**
 * The values recorded with a ValueWriter's write, such as the attributes of a measurement.
 */
public interface ValueBuffer {
}
