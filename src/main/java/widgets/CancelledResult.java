package widgets;

/** Makes a component of the given type from its name, version and schema value. */
public interface CancelledResult {
    Object create(Object type, String name, String version, String value);
}
