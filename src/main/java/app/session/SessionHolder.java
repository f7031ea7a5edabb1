package app.session;

import java.util.List;

/** The main process's session: the client names the app answers to and the session context. */
public final class SessionHolder {
    public final List<String> clientNames;
    public final SessionContext sessionContext;

    public SessionHolder(List<String> clientNames, SessionContext sessionContext) {
        this.clientNames = clientNames;
        this.sessionContext = sessionContext;
    }
}
