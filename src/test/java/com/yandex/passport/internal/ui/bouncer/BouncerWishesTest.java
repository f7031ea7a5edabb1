package com.yandex.passport.internal.ui.bouncer;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.passport.R;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.sloth.performers.PageCommandsTest;
import com.yandex.passport.internal.ui.bouncer.model.WishKind;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import launcher.Launcher;
import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in screen's wishes, posted on the account picker as its rows and
 * buttons post them: the store maps them with mapWish (BouncerMiddlewareLambda 2), and leaves the
 * ones mapWish does not map to BouncerWishMapper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class BouncerWishesTest extends WithStartedSdk {
    private BouncerActivity bouncer;

    @Before
    public void openPicker() throws Exception {
        InternalProviderTest.addAccount(app);
        bouncer = PageCommandsTest.openSignIn(app);
        Launcher.RecordingWebView.sent.clear();
    }

    /** The picker's last row, "add account", posts ADD_NEW. */
    @Test
    public void addingAnAccountOpensTheWebLoginAndBackOffersTheAccountsAgain() throws Exception {
        picker().findViewById(R.id.passport_roundabout_add_new_title).performClick();
        LoginRouteTest.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.toString().contains("/am?"));
        assertEquals(null, picker());
        // Back reloads the accounts with the sign-in's parameters: the picker is offered again.
        bouncer.component.getWishSource().postWish(WishKind.GO_BACK);
        LoginRouteTest.settle();
        assertTrue(picker().isShown());
        assertFalse(bouncer.isFinishing());
    }

    @Test
    public void closingThePickerCancelsTheSignIn() throws Exception {
        // CLOSE is not mapWish's: BouncerWishMapper finishes with CANCELLED.
        bouncer.component.getWishSource().postWish(WishKind.CLOSE);
        LoginRouteTest.settle();
        assertTrue(bouncer.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bouncer).getResultCode());
    }

    private RecyclerView picker() {
        return AccountPickerTest.find(bouncer.getWindow().getDecorView(), RecyclerView.class);
    }
}
