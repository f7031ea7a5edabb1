package app.env;

/** The client the web views run for (the ClientSettings' client wrapper). */
public interface AppEnvironment {
}
