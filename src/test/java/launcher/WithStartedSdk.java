package launcher;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/**
 * The set-up of the tests that run the account SDK beside the app: the stand-in backends started
 * and the SDK pointed at them ({@link Launcher#startSdk}) before each test (before the test's own
 * set-up), the stand-ins closed after it.
 */
public abstract class WithStartedSdk {
    protected StubServer server;
    protected Application app;

    @Before
    public void startTheStandInsAndTheSdk() throws Exception {
        server = new StubServer();
        app = RuntimeEnvironment.getApplication();
        Launcher.startSdk(app, server);
    }

    @After
    public void closeTheStandIns() {
        server.close();
    }
}
