package app.platform;

/** The platform features the client enables for the page. */
public interface PlatformFeatures {
}
