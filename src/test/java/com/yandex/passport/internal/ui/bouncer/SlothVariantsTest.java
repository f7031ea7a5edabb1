package com.yandex.passport.internal.ui.bouncer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.AccountFilterBuilder;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportLoginPropertiesBuilder;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.sloth.performers.PageCommandsTest;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.base.BaseApplication;
import app.passport.PassportApiDelegate;
import launcher.Launcher;
import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web login's variants that the sign-in screen picks from the host's login properties
 * (the login page itself is LoginRouteTest's, the phone binding's PhoneBindingTest's): each
 * opens its page of the stand-in's account pages with the values of the request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class SlothVariantsTest extends WithStartedSdk {
    /** A login request for a stored account's uid: the relogin page with the account's login. */
    @Test
    public void aLoginForAStoredAccountsUidOpensTheReloginPage() throws Exception {
        PassportAccount account = InternalProviderTest.addAccount(app);
        PassportLoginPropertiesBuilder properties = new PassportLoginPropertiesBuilder();
        properties.filter = new AccountFilterBuilder().build();
        properties.uid = account.uid;
        BouncerActivity bouncer = open(app, properties.build());
        assertEquals(List.of("url: " + server.url("/am?mode=relogin&login=user" + account.uid.value + "&uid=" + account.uid.value)), Launcher.RecordingWebView.sent);
        // The page is opened with the SDK's analytics parameters (the first commit's AnalyticsDataProvider).
        String loaded = shadowOf(Launcher.findWebView(bouncer.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.url("/am?app_platform=android&manufacturer=")) && loaded.contains("&app_id=" + app.getPackageName() + "&"));
    }

    /** A login whose properties ask for a registration: the page of the registration variant's name. */
    @Test
    public void aLoginThatAsksForARegistrationOpensTheRegistrationPage() throws Exception {
        PassportLoginPropertiesBuilder properties = new PassportLoginPropertiesBuilder();
        properties.filter = new AccountFilterBuilder().build();
        LoginProperties p = properties.build();
        LoginProperties registration = new LoginProperties(p.clientId, p.allowAccountCreation, p.language, p.filter, p.theme, p.cropRect, p.uid, p.isRegistrationAllowed,
                p.isSocialAllowed, p.pageType, p.message, p.isPhoneRequired, p.selectedUid, p.uidAccount, p.accountSettings, p.visualProperties, p.extendedProperties,
                p.loginHint, p.headers, p.shareOptions, p.sdkProperties, p.isSmartLock, p.returnUrl, p.isCaptchaEnabled, p.extras, p.isRecentLoginEnabled,
                p.userCredentials, p.authParams, p.isAdditionRequired, true, p.ignoreCurrentAccount, p.setAsCurrent, p.networkErrorProperties);
        open(app, registration);
        assertEquals(List.of("url: " + server.url("/am?mode=registration")), Launcher.RecordingWebView.sent);
    }

    /**
     * A lite account chosen on the app's sign-in (its filter leaves lite accounts out) finishes its
     * registration first: the upgrade page the backend names for it, flagged as the account's.
     */
    @Test
    public void aLiteAccountChosenOnTheAppsSignInOpensItsUpgradePage() throws Exception {
        chosenOnTheAppsSignInOpensItsUpgradePage("lite-1");
    }

    /**
     * A full account whose registration the backend recommends completing (its upgrade status
     * NEEDED, an upgrade still to make for the first commit's isActiveState) opens its upgrade page too.
     */
    @Test
    public void anAccountWhoseUpgradeIsRecommendedChosenOnTheAppsSignInOpensItsUpgradePage() throws Exception {
        chosenOnTheAppsSignInOpensItsUpgradePage("upgrade-1");
    }

    private void chosenOnTheAppsSignInOpensItsUpgradePage(String masterToken) throws Exception {
        PassportAccount account = InternalProviderTest.addAccount(app, masterToken);
        BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
        Launcher.RecordingWebView.sent.clear();
        AccountPickerTest.find(bouncer.getWindow().getDecorView(), RecyclerView.class).getChildAt(0).performClick();
        LoginRouteTest.settle();
        assertFalse(bouncer.isFinishing());
        // The page opens signed in: the account's session URL, whose track returns to the page.
        String track = "track-" + Integer.toHexString(masterToken.hashCode());
        assertEquals(List.of("url: " + server.url("/auth/session/?track_id=" + track + "&uid=" + account.uid.value)), Launcher.RecordingWebView.sent);
        assertEquals(server.url("/am?mode=upgrade"), Launcher.withoutAnalytics(server.passportBackend.returnUrls.get(track)));
    }

    /**
     * A host's login whose filter names no partitions (the filter builder's default): the stored
     * account the picker offers is signed in when chosen, its uid the screen's result.
     */
    @Test
    public void anAccountChosenOnALoginWhoseFilterNamesNoPartitionsIsSignedIn() throws Exception {
        PassportAccount account = InternalProviderTest.addAccount(app);
        PassportLoginPropertiesBuilder properties = new PassportLoginPropertiesBuilder();
        properties.filter = new AccountFilterBuilder().build();
        BouncerActivity bouncer = open(app, properties.build());
        AccountPickerTest.find(bouncer.getWindow().getDecorView(), RecyclerView.class).getChildAt(0).performClick();
        LoginRouteTest.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(bouncer).getResultCode());
        assertEquals(account.uid.value, shadowOf(bouncer).getResultIntent().getLongExtra("passport-result-uid", 0));
    }

    /**
     * The router started with the host's login intent for the properties (from the app's main screen)
     * hands it on to the sign-in screen, which opens; each intent as a device delivers it (read back
     * from a Parcel): the host's crosses into the SDK's process.
     */
    public static BouncerActivity open(Application app, LoginProperties properties) throws Exception {
        Activity platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        PassportApiDelegate api = (PassportApiDelegate) ((BaseApplication) app).getComponent().getPassportApiLazy().getValue();
        Intent login = api.getPassportApi().getIntentFactoryHolder().intentFactory.createLoginIntent(platform, properties);
        GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, Launcher.delivered(login)).setup().get();
        Launcher.settle();
        Intent signIn = shadowOf(router).getNextStartedActivityForResult().intent;
        Launcher.RecordingWebView.sent.clear();
        BouncerActivity bouncer = Robolectric.buildActivity(BouncerActivity.class, Launcher.delivered(signIn)).setup().get();
        LoginRouteTest.settle();
        return bouncer;
    }
}
