package app.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChecksTest {
    /** The logout and auth URLs are built on the web app host's top-level domain. */
    @Test
    public void topLevelDomainOfAHostOrAUrl() {
        assertEquals("example", Checks.extractTld("m.webapp.example"));
        assertEquals("example", Checks.extractTld("https://webapp.example/orders?x=1"));
        assertEquals("", Checks.extractTld("localhost"));
    }
}
