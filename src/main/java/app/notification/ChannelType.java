package app.notification;

/**
 * The notification channels the app registers; each posts to the "default" channel id.
 */
public enum ChannelType {
    DEFAULT;

    /** Every channel, in the order they are registered. */
    public static final ChannelType[] CHANNELS = values();
}
