package app.accounts.builder;

/**
 * Implemented by the Application: activities, services and receivers reach the DI root through
 * their application context.
 */
public interface AppComponentHolder {
    AppComponent getComponent();
}
