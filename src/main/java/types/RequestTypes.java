package types;

/** The kinds of requested component; DEFAULT is the plain one. */
public final class RequestTypes {
    public static final RequestTypes DEFAULT = new RequestTypes("default");

    public final String name;

    private RequestTypes(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
