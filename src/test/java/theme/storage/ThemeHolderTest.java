/*
 * Checks that a chosen theme outlives its ThemeHolder: one holder stores theme 2, and a second
 * holder, built over a new NetworkClient for the same application, must read 2 back.
 */
package theme.storage;

import android.app.Application;

import client.NetworkClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeHolderTest {
    @Test
    public void chosenThemeIsKeptForTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        new ThemeHolder(new NetworkClient(app)).setSelectedTheme(2);
        assertEquals(2, new ThemeHolder(new NetworkClient(app)).getSelectedTheme());
    }
}
