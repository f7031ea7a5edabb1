package app.env;

/** The mode the app was built in. */
public enum BuildMode {
    DEBUG
}
