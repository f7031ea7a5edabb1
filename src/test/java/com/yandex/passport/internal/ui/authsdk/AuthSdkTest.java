package com.yandex.passport.internal.ui.authsdk;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResult;

import com.yandex.passport.R;
import com.yandex.passport.api.Cancelled;
import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.AccountFilterBuilder;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.response.ResponseDefault;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportLoginPropertiesBuilder;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.ui.bouncer.LoginResults;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;
import com.yandex.passport.internal.ui.sloth.authsdk.ReloginState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpServer;

import launcher.Launcher;
import launcher.WithStartedSdk;
import stub.server.PassportBackendHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Third-party app authorization: another app starts the consent screen with its
 * request (client, scopes, response type, its package); with the account stored in the SDK the
 * screen shows the scopes the stand-in backend asks for, and the user's allow commits the request
 * and gives the caller the client's token (offline, the screen shows the network error), a decline
 * gives it a cancel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class AuthSdkTest extends WithStartedSdk {
    private AuthSdkActivity consent;

    @Before
    public void openTheConsentScreenAsTheCallerDoes() throws Exception {
        InternalProviderTest.addAccount(app);
        PassportLoginPropertiesBuilder login = new PassportLoginPropertiesBuilder();
        login.filter = new AccountFilterBuilder().build();
        AuthSdkProperties request = new AuthSdkProperties("client-1", List.of("login:info", "login:avatar"), "token", login.build(), false, null, "com.example.caller", null, null);
        Intent intent = new Intent(app, AuthSdkActivity.class).putExtra("auth_sdk_properties", request);
        consent = Robolectric.buildActivity(AuthSdkActivity.class, intent).setup().get();
        LoginRouteTest.settle();
    }

    @Test
    public void theCallerGetsTheTokenOfTheRequestTheUserAllows() throws Exception {
        // The scopes the backend names for the client, asked for the calling app, on the consent screen.
        PassportBackendHandler.Call submit = server.passportBackend.requests.stream().filter(c -> c.path.equals("/1/bundle/oauth/authorize/submit/")).findFirst().get();
        assertEquals("com.example.caller", submit.params.get("app_id"));
        assertTrue(((TextView) consent.findViewById(R.id.text_app_name)).getText().toString().contains("client-1"));
        ScopesAdapter scopes = (ScopesAdapter) ((RecyclerView) consent.findViewById(R.id.recycler_permissions)).getAdapter();
        assertEquals(2, scopes.scopes.size());
        assertEquals("login:info", ((ResponseDefault) scopes.scopes.get(0)).title);
        assertEquals("login:avatar", ((ResponseDefault) scopes.scopes.get(1)).title);
        consent.findViewById(R.id.button_accept).performClick();
        LoginRouteTest.settle();
        assertTrue(consent.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());
        Intent result = shadowOf(consent).getResultIntent();
        String requestId = "req-" + Integer.toHexString(("mt-1" + "client-1").hashCode());
        assertEquals("at-" + Integer.toHexString(("mt-1" + requestId).hashCode()), result.getStringExtra("com.yandex.auth.EXTRA_OAUTH_TOKEN"));
        assertEquals("bearer", result.getStringExtra("com.yandex.auth.EXTRA_OAUTH_TOKEN_TYPE"));
        assertEquals(3600L, result.getLongExtra("com.yandex.auth.OAUTH_TOKEN_EXPIRES", 0));
    }

    /**
     * The account's avatar its user info names shows on the consent screen; one that fails to load leaves no
     * empty frame in its place, as a missing one does.
     */
    @Test
    public void theAccountsAvatarShowsAndOneThatFailsToLoadStaysHidden() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", png);
        server.register("/avatars/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/avatars/face.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        for (String picture : new String[]{"face.png", "gone.png"}) {
            server.passportBackend.avatarUrls.put("mt-1", server.url("/avatars/" + picture));
            InternalProviderTest.addAccount(app);
            AuthSdkActivity again = Robolectric.buildActivity(AuthSdkActivity.class, consent.getIntent()).setup().get();
            LoginRouteTest.settle();
            ImageView avatar = again.findViewById(R.id.image_avatar);
            assertEquals(picture, picture.equals("face.png"), avatar.isShown());
            assertEquals(picture, picture.equals("face.png"), avatar.getDrawable() != null);
        }
    }

    /**
     * Another app reaches the consent screen as a device lets it: by the screen's component, from its
     * own package (the manifest's AuthSdkActivity exported; nothing in this app starts it).
     */
    @Test
    public void anotherAppCanStartTheConsentScreen() throws Exception {
        Intent fromCaller = new Intent().setClassName(app.getPackageName(), AuthSdkActivity.class.getName());
        android.content.pm.ActivityInfo screen = app.getPackageManager().resolveActivity(fromCaller, 0).activityInfo;
        assertEquals(AuthSdkActivity.class.getName(), screen.name);
        assertTrue(screen.exported);
    }

    @Test
    public void aRefusedTokenSignsTheAccountInAgainAndTheCallerThenGetsTheToken() throws Exception {
        // The stored account's master token is now one the backend refuses ("revoked-ajtkyu": the
        // stand-in makes the same uid of it as of mt-1): the consent screen asks the user to sign in again.
        Application app = RuntimeEnvironment.getApplication();
        PassportAccount account = InternalProviderTest.addAccount(app, "revoked-ajtkyu");
        AuthSdkActivity again = Robolectric.buildActivity(AuthSdkActivity.class, consent.getIntent()).setup().get();
        LoginRouteTest.settle();
        Intent signIn = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(GlobalRouterActivity.class.getName(), signIn.getComponent().getClassName());
        // Through the router, the sign-in screen goes straight to that account: its relogin page.
        assertTheRouterOpensTheReloginPage(signIn, account);
        // The user signs in to the account (its new master token mt-1 stored; another account is on the device
        // too); the router hands the sign-in's result back, and the flow goes on with the account signed in.
        InternalProviderTest.addAccount(app);
        InternalProviderTest.addAccount(app, "mt-2");
        ActivityResult loggedIn = LoginResults.toResultData(new LoggedIn(account.uid, null, 1, null, 0));
        shadowOf(again).receiveResult(signIn, loggedIn.getResultCode(), loggedIn.getData());
        LoginRouteTest.settle();
        again.findViewById(R.id.button_accept).performClick();
        LoginRouteTest.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        String requestId = "req-" + Integer.toHexString(("mt-1" + "client-1").hashCode());
        assertEquals("at-" + Integer.toHexString(("mt-1" + requestId).hashCode()), shadowOf(again).getResultIntent().getStringExtra("com.yandex.auth.EXTRA_OAUTH_TOKEN"));
    }

    /**
     * The web consent screen asks the user to sign in again to one of the device's accounts (its
     * ReloginState): through the router, the sign-in screen goes straight to that account's relogin page.
     */
    @Test
    public void theWebConsentsSignInAgainGoesToTheAccountItNames() throws Exception {
        PassportAccount account = InternalProviderTest.addAccount(app, "revoked-ajtkyu");
        InternalProviderTest.addAccount(app, "mt-2");
        new AuthSdkActivityResultListener(consent, 0).onActivityResult(new ReloginState(account.uid));
        assertTheRouterOpensTheReloginPage(shadowOf(consent).getNextStartedActivityForResult().intent, account);
    }

    /** The sign-in intent, through the router, opens the sign-in screen on the account's relogin page. */
    private void assertTheRouterOpensTheReloginPage(Intent signIn, PassportAccount account) throws Exception {
        GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, signIn).setup().get();
        Launcher.settle();
        Launcher.RecordingWebView.sent.clear();
        Robolectric.buildActivity(BouncerActivity.class, shadowOf(router).getNextStartedActivityForResult().intent).setup();
        LoginRouteTest.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains(
                "url: " + server.url("/am?mode=relogin&login=user" + account.uid.value + "&uid=" + account.uid.value)));
    }

    /**
     * A consent screen recreated (rotation) while the sign-in again it asked for runs starts no
     * second one, and goes on with that sign-in's result: the caller gets the token.
     */
    @Test
    public void aConsentScreenRecreatedWhileItsSignInAgainRunsWaitsForIt() throws Exception {
        PassportAccount account = InternalProviderTest.addAccount(app, "revoked-ajtkyu");
        ActivityController<AuthSdkActivity> screen = Robolectric.buildActivity(AuthSdkActivity.class, consent.getIntent()).setup();
        LoginRouteTest.settle();
        Intent signIn = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        assertEquals(GlobalRouterActivity.class.getName(), signIn.getComponent().getClassName());
        screen.recreate();
        LoginRouteTest.settle();
        assertNull(shadowOf(screen.get()).getNextStartedActivityForResult());
        InternalProviderTest.addAccount(app);
        ActivityResult loggedIn = LoginResults.toResultData(new LoggedIn(account.uid, null, 1, null, 0));
        shadowOf(screen.get()).receiveResult(signIn, loggedIn.getResultCode(), loggedIn.getData());
        LoginRouteTest.settle();
        screen.get().findViewById(R.id.button_accept).performClick();
        LoginRouteTest.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        assertNotNull(shadowOf(screen.get()).getResultIntent().getStringExtra("com.yandex.auth.EXTRA_OAUTH_TOKEN"));
    }

    /**
     * Several accounts on the device and none named by the caller: the consent screen has the user
     * pick one on the sign-in screen (no uid in its request), and the caller gets the picked one's token.
     */
    @Test
    public void withSeveralAccountsThePickedOnesTokenIsTheCallers() throws Exception {
        PassportAccount second = InternalProviderTest.addAccount(app, "mt-2");
        AuthSdkActivity again = Robolectric.buildActivity(AuthSdkActivity.class, consent.getIntent()).setup().get();
        LoginRouteTest.settle();
        Intent signIn = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(GlobalRouterActivity.class.getName(), signIn.getComponent().getClassName());
        assertFalse(signIn.hasExtra("passport-uid"));
        ActivityResult picked = LoginResults.toResultData(new LoggedIn(second.uid, null, 1, null, 0));
        shadowOf(again).receiveResult(signIn, picked.getResultCode(), picked.getData());
        LoginRouteTest.settle();
        again.findViewById(R.id.button_accept).performClick();
        LoginRouteTest.settle();
        String requestId = "req-" + Integer.toHexString(("mt-2" + "client-1").hashCode());
        assertEquals("at-" + Integer.toHexString(("mt-2" + requestId).hashCode()), shadowOf(again).getResultIntent().getStringExtra("com.yandex.auth.EXTRA_OAUTH_TOKEN"));
    }

    /**
     * The caller names an account the device does not have (any more): the consent screen has the
     * user pick one on the sign-in screen, as with none named (was: it stayed empty, asking nothing).
     */
    @Test
    public void aCallerNamingAnAccountNotOnTheDeviceHasTheUserPickOne() throws Exception {
        AuthSdkProperties asked = AuthSdkProperties.fromBundle(consent.getIntent().getExtras());
        AuthSdkProperties named = new AuthSdkProperties(asked.clientId, asked.scopes, asked.responseType, asked.loginProperties,
                false, Uid.Companion.create(Environment.PRODUCTION, 424242), asked.callerPackage, null, null);
        AuthSdkActivity again = Robolectric.buildActivity(AuthSdkActivity.class, new Intent(consent.getIntent()).putExtra("auth_sdk_properties", named)).setup().get();
        LoginRouteTest.settle();
        ShadowActivity.IntentForResult signIn = shadowOf(again).getNextStartedActivityForResult();
        assertNotNull("the screen asked for no account", signIn);
        assertEquals(GlobalRouterActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertNull(((LoginProperties) signIn.intent.getParcelableExtra("passport-login-properties")).uid);
    }

    /**
     * With one account on the device, the consent screen's "another account" button, and its menu's
     * entry, have the user choose on the sign-in screen (no uid in its request), and the caller gets
     * the chosen one's token.
     */
    @Test
    public void anotherAccountIsChosenOnTheSignInScreenAndItsTokenIsTheCallers() throws Exception {
        consent.findViewById(R.id.button_other_account).performClick();
        LoginRouteTest.settle();
        ShadowActivity.IntentForResult fromButton = shadowOf(consent).getNextStartedActivityForResult();
        assertNotNull("the button asked for no sign-in", fromButton);
        assertEquals(GlobalRouterActivity.class.getName(), fromButton.intent.getComponent().getClassName());
        shadowOf(consent).clickMenuItem(R.id.action_change_account);
        LoginRouteTest.settle();
        Intent signIn = shadowOf(consent).getNextStartedActivityForResult().intent;
        assertEquals(GlobalRouterActivity.class.getName(), signIn.getComponent().getClassName());
        assertNull(((LoginProperties) signIn.getParcelableExtra("passport-login-properties")).uid);
        PassportAccount second = InternalProviderTest.addAccount(app, "mt-2");
        ActivityResult chosen = LoginResults.toResultData(new LoggedIn(second.uid, null, 1, null, 0));
        shadowOf(consent).receiveResult(signIn, chosen.getResultCode(), chosen.getData());
        LoginRouteTest.settle();
        consent.findViewById(R.id.button_accept).performClick();
        LoginRouteTest.settle();
        String requestId = "req-" + Integer.toHexString(("mt-2" + "client-1").hashCode());
        assertEquals("at-" + Integer.toHexString(("mt-2" + requestId).hashCode()), shadowOf(consent).getResultIntent().getStringExtra("com.yandex.auth.EXTRA_OAUTH_TOKEN"));
    }

    /** The toolbar's back arrow leaves the consent screen as back does: the caller gets a cancel. */
    @Test
    public void theToolbarsBackArrowGivesTheCallerACancel() throws Exception {
        Toolbar toolbar = consent.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        LoginRouteTest.settle();
        assertTrue(consent.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(consent).getResultCode());
    }

    @Test
    public void aCancelledSignInAgainGivesTheCallerACancel() throws Exception {
        InternalProviderTest.addAccount(app, "revoked-ajtkyu");
        AuthSdkActivity again = Robolectric.buildActivity(AuthSdkActivity.class, consent.getIntent()).setup().get();
        LoginRouteTest.settle();
        // The user leaves the sign-in the consent screen asked for: the router hands back a cancel.
        ActivityResult cancelled = LoginResults.toResultData(Cancelled.INSTANCE);
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, cancelled.getResultCode(), cancelled.getData());
        LoginRouteTest.settle();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    @Test
    public void anAllowThatCannotReachTheBackendShowsTheNetworkError() throws Exception {
        server.close();
        consent.findViewById(R.id.button_accept).performClick();
        LoginRouteTest.settle();
        assertEquals(View.VISIBLE, consent.findViewById(R.id.layout_error).getVisibility());
        assertEquals(consent.getString(R.string.passport_error_network), ((TextView) consent.findViewById(R.id.text_error)).getText().toString());
        assertFalse(consent.isFinishing());
    }

    /**
     * The scopes fail to load, and the user's retry loads them: the screen shows them, also once the
     * device has turned (was: the turned screen showed the error again over them).
     */
    @Test
    public void aRetryAfterAFailedLoadShowsTheScopesAlsoOnceTheScreenTurns() throws Exception {
        AtomicBoolean refuse = new AtomicBoolean(true);
        server.register("/1/bundle/oauth/authorize/submit/", exchange -> {
            if (refuse.get()) {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            } else server.passportBackend.handle(exchange);
        });
        ActivityController<AuthSdkActivity> screen = Robolectric.buildActivity(AuthSdkActivity.class, consent.getIntent()).setup();
        LoginRouteTest.settle();
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.layout_error).getVisibility());
        refuse.set(false);
        screen.get().findViewById(R.id.button_retry).performClick();
        LoginRouteTest.settle();
        screen.recreate();
        LoginRouteTest.settle();
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.layout_content).getVisibility());
        assertEquals(View.GONE, screen.get().findViewById(R.id.layout_error).getVisibility());
    }

    /**
     * The account is removed from the device (as the system's account settings remove it) while the
     * allowed request is committed: the screen shows the error and the caller gets no token (was: the
     * token step threw on its worker thread, a crash, and the screen was left busy).
     */
    @Test
    public void anAccountRemovedWhileTheAllowIsCommittedShowsTheErrorAndGivesNoToken() throws Exception {
        AccountManager manager = AccountManager.get(app);
        HttpServer http = ReflectionHelpers.getField(server, "server");
        http.removeContext("/2/authorize/commit");
        server.register("/2/authorize/commit", exchange -> {
            manager.removeAccountExplicitly(manager.getAccountsByType(PassportAccount.ACCOUNT_TYPE)[0]);
            server.passportBackend.handle(exchange);
        });
        consent.findViewById(R.id.button_accept).performClick();
        LoginRouteTest.settle();
        assertEquals(View.VISIBLE, consent.findViewById(R.id.layout_error).getVisibility());
        assertEquals(consent.getString(R.string.passport_am_error_try_again), ((TextView) consent.findViewById(R.id.text_error)).getText().toString());
        assertFalse(consent.isFinishing());
        assertEquals(0, manager.getAccountsByType(PassportAccount.ACCOUNT_TYPE).length);
    }

    @Test
    public void aDeclineGivesTheCallerACancel() throws Exception {
        consent.findViewById(R.id.button_decline).performClick();
        LoginRouteTest.settle();
        assertTrue(consent.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(consent).getResultCode());
    }

    @Test
    public void aCallerThatDisallowsAnAccountChangeGetsNoChoiceOfAnotherAccount() throws Exception {
        // The consent screen offers another account in its menu, unless the caller's request says no.
        assertTrue(((Toolbar) consent.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_change_account).isVisible());
        Intent intent = new Intent(consent.getIntent()).putExtra("com.yandex.auth.DISALLOW_ACCOUNT_CHANGE", true);
        AuthSdkActivity screen = Robolectric.buildActivity(AuthSdkActivity.class, intent).setup().get();
        LoginRouteTest.settle();
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.action_change_account).isVisible());
    }
}
