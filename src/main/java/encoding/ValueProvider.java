package encoding;

/**
 * An enum constant with an explicit wire value.
 */
public interface ValueProvider {
    int getValue();
}
