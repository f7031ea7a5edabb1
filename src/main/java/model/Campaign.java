package model;

/** The ad campaign a deeplink brought the user with, and when it was stored (ms). */
public final class Campaign {
    public final String id;
    public final long timestamp;

    public Campaign(String id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
