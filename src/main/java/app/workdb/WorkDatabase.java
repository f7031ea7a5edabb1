package app.workdb;

/** The background work's store; getDao() gives its work specs. */
public final class WorkDatabase {
    private final ClientSettings dao = new ClientSettings();

    public ClientSettings getDao() {
        return dao;
    }
}
