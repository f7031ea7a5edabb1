package request;

/**
 * The parts a component is requested with: the factory that makes it, its name, version and
 * schema value; the caller sets the version before asking the factory.
 */
public final class RequestParts {
    public final Object factory;
    public final Object name;
    public final Object value;
    public String version;

    public RequestParts(Object factory, Object name, Object value) {
        this.factory = factory;
        this.name = name;
        this.value = value;
    }
}
