package model;

/** A component made by a request: its name, version and schema value. */
public class RequestRecord {
    public final String name;
    public final String version;
    public final String value;

    public RequestRecord(String name, String version, String value) {
        this.name = name;
        this.version = version;
        this.value = value;
    }
}
