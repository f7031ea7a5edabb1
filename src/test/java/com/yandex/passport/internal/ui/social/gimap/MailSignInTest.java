package com.yandex.passport.internal.ui.social.gimap;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountsUpdater2;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.browser.SocialBrowserActivity;
import com.yandex.passport.internal.sloth.performers.PageCommandsTest;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import launcher.Launcher;
import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mail (IMAP) sign-in: a mail box of no known service, asked for by the sign-in
 * page (socialAuth "other") as its native screens' social request (DomikActivity), opens the mail sign-in screen
 * (MailGIMAPActivity); the address typed, then its password, sign the box in on the stand-in
 * account backend (/1/external_auth_by_password), and the account is stored and handed back. An
 * address of a known mail service (by its domain, or as the backend names it) goes to that
 * service's own sign-in page; the servers' settings the backend hints with fill the settings screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class MailSignInTest extends WithStartedSdk {
    private DomikActivity screen;
    private ShadowActivity.IntentForResult mailStart;
    private ActivityController<MailGIMAPActivity> mailScreen;

    /** The sign-in page's social request for a mail box of no known service ("other") opens the native screens, then the mail sign-in screen. */
    private MailGIMAPActivity openMailSignIn() throws Exception {
        BouncerActivity bouncer = PageCommandsTest.openSignIn(app);
        PageCommandsTest.send(bouncer, "1", "socialAuth", "{\"name\":\"other\"}");
        Intent nativeScreens = shadowOf(bouncer).getNextStartedActivityForResult().intent;
        assertEquals(DomikActivity.class.getName(), nativeScreens.getComponent().getClassName());
        screen = Robolectric.buildActivity(DomikActivity.class, Launcher.delivered(nativeScreens)).setup().get();
        LoginRouteTest.settle();
        mailStart = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MailGIMAPActivity.class.getName(), mailStart.intent.getComponent().getClassName());
        mailScreen = Robolectric.buildActivity(MailGIMAPActivity.class, mailStart.intent).setup();
        return mailScreen.get();
    }

    /** The mail screen ended with the account the master token signs in, stored, which the native screens return. */
    private void assertSignedIn(MailGIMAPActivity mail, String masterToken) throws Exception {
        assertTrue(mail.isFinishing());
        shadowOf(screen).receiveResult(mailStart.intent, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
        LoginRouteTest.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        PassportAccount account = shadowOf(screen).getResultIntent().getParcelableExtra("master-account");
        assertEquals(1_000_000L + (masterToken.hashCode() & 0xffffffL), account.uid.value);
        assertEquals(1, AccountManager.get(app).getAccounts().length);
    }

    /** The address typed and submitted on the form, then (a box of no known service) its password. */
    private static MailGimapFragment submit(MailGIMAPActivity mail, String email, String password) throws Exception {
        MailGimapFragment form = (MailGimapFragment) mail.getSupportFragmentManager().findFragmentByTag(MailGimapFragment.FRAGMENT_TAG);
        form.emailInput.getEditText().setText(email);
        form.submitButton.performClick();
        LoginRouteTest.settle();
        if (password != null) {
            assertEquals(GimapStage.LOGIN, form.stage);
            form.passwordInput.getEditText().setText(password);
            form.submitButton.performClick();
            LoginRouteTest.settle();
        }
        return form;
    }

    /** The mail screen ended with the mail service's own sign-in, whose start page the native screens open. */
    private void assertServicePageOpens(MailGIMAPActivity mail, String provider) throws Exception {
        assertTrue(mail.isFinishing());
        shadowOf(screen).receiveResult(mailStart.intent, shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
        LoginRouteTest.settle();
        Intent page = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SocialBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getDataString(), page.getDataString().startsWith(server.url("/auth/social/start?provider=" + provider)));
    }

    @Test
    public void theAddressAndPasswordTypedSignTheMailBoxIn() throws Exception {
        MailGIMAPActivity mail = openMailSignIn();
        submit(mail, "box@mail.example.org", "secret");

        assertTrue(server.passportBackend.requests.stream().anyMatch(call -> call.path.equals("/1/external_auth_by_password")
                && "box@mail.example.org".equals(call.params.get("email")) && "secret".equals(call.params.get("password"))));
        assertSignedIn(mail, "mt-" + Integer.toHexString(("box@mail.example.org" + "secret").hashCode()));
    }

    /**
     * The settings button leads through the IMAP and SMTP servers' screens, whose settings sign the box in: the
     * host, port and login trimmed, the password as typed (spaces at its ends, as a password manager fills it in).
     */
    @Test
    public void theServersSettingsTypedSignTheMailBoxIn() throws Exception {
        MailGIMAPActivity mail = openMailSignIn();
        MailGimapFragment form = (MailGimapFragment) mail.getSupportFragmentManager().findFragmentByTag(MailGimapFragment.FRAGMENT_TAG);
        form.emailInput.getEditText().setText("box@mail.example.org");
        ((ViewGroup) form.getView()).getChildAt(3).performClick();
        LoginRouteTest.settle();
        fill((SocialFormFragment) mail.getSupportFragmentManager().findFragmentByTag("t"), " imap.example.org ", "993 ", " my secret ");
        LoginRouteTest.settle();
        fill((SocialFormFragment) mail.getSupportFragmentManager().findFragmentByTag("s"), "smtp.example.org", "465", " my secret ");
        LoginRouteTest.settle();

        assertTrue(server.passportBackend.requests.stream().anyMatch(call -> call.path.equals("/1/external_auth_by_password_ex")
                && "imap.example.org".equals(call.params.get("imap_host")) && "993".equals(call.params.get("imap_port"))
                && "smtp.example.org".equals(call.params.get("smtp_host")) && "box@mail.example.org".equals(call.params.get("imap_login"))
                && " my secret ".equals(call.params.get("imap_password"))));
        assertSignedIn(mail, "mt-" + Integer.toHexString(("box@mail.example.org" + " my secret ").hashCode()));
        // The settings stay with the stored account as its mail sign-in track.
        String stash = AccountManager.get(app).getUserData(AccountManager.get(app).getAccounts()[0], AccountsUpdater2.KEY_STASH);
        JSONObject track = new JSONObject(new JSONObject(stash).getString("gimap_track"));
        assertEquals("imap.example.org", track.getJSONObject("imapSettings").getString("host"));
        assertEquals("465", track.getJSONObject("smtpSettings").getString("port"));
    }

    /** The mail screen's process killed on the SMTP screen and the screen restored: the IMAP settings typed before still sign the box in. */
    @Test
    public void theServersSettingsTypedBeforeTheProcessDiedSignTheMailBoxIn() throws Exception {
        MailGIMAPActivity mail = openMailSignIn();
        MailGimapFragment form = (MailGimapFragment) mail.getSupportFragmentManager().findFragmentByTag(MailGimapFragment.FRAGMENT_TAG);
        form.emailInput.getEditText().setText("box@mail.example.org");
        ((ViewGroup) form.getView()).getChildAt(3).performClick();
        LoginRouteTest.settle();
        fill((SocialFormFragment) mail.getSupportFragmentManager().findFragmentByTag("t"), "imap.example.org", "993", "secret");
        LoginRouteTest.settle();
        Bundle saved = new Bundle();
        mailScreen.saveInstanceState(saved).pause().stop().destroy();
        mail = Robolectric.buildActivity(MailGIMAPActivity.class, Launcher.delivered(mailStart.intent)).setup(LoginRouteTest.parceled(saved)).get();
        LoginRouteTest.settle();
        fill((SocialFormFragment) mail.getSupportFragmentManager().findFragmentByTag("s"), "smtp.example.org", "465", "secret");
        LoginRouteTest.settle();

        assertTrue(server.passportBackend.requests.toString(), server.passportBackend.requests.stream().anyMatch(call -> call.path.equals("/1/external_auth_by_password_ex")
                && "imap.example.org".equals(call.params.get("imap_host")) && "993".equals(call.params.get("imap_port"))
                && "box@mail.example.org".equals(call.params.get("imap_login"))));
        assertSignedIn(mail, "mt-" + Integer.toHexString(("box@mail.example.org" + "secret").hashCode()));
    }

    /** Back from the IMAP screen returns to the address form; the settings typed come back with the screen. */
    @Test
    public void backFromTheServersScreenKeepsItsSettings() throws Exception {
        MailGIMAPActivity mail = openMailSignIn();
        MailGimapFragment form = (MailGimapFragment) mail.getSupportFragmentManager().findFragmentByTag(MailGimapFragment.FRAGMENT_TAG);
        form.emailInput.getEditText().setText("box@mail.example.org");
        ((ViewGroup) form.getView()).getChildAt(3).performClick();
        LoginRouteTest.settle();
        SocialFormFragment imap = (SocialFormFragment) mail.getSupportFragmentManager().findFragmentByTag("t");
        imap.inputField.setText("imap.example.org");
        mail.getOnBackPressedDispatcher().onBackPressed();
        LoginRouteTest.settle();
        assertFalse(mail.isFinishing());
        assertEquals(null, mail.getSupportFragmentManager().findFragmentByTag("t"));
        form = (MailGimapFragment) mail.getSupportFragmentManager().findFragmentByTag(MailGimapFragment.FRAGMENT_TAG);
        assertEquals("box@mail.example.org", form.emailInput.getEditText().getText().toString());
        ((ViewGroup) form.getView()).getChildAt(3).performClick();
        LoginRouteTest.settle();
        imap = (SocialFormFragment) mail.getSupportFragmentManager().findFragmentByTag("t");
        assertEquals("imap.example.org", imap.inputField.getText().toString());
        mail.getOnBackPressedDispatcher().onBackPressed();
        LoginRouteTest.settle();
        mail.getOnBackPressedDispatcher().onBackPressed();
        LoginRouteTest.settle();
        assertTrue(mail.isFinishing());
    }

    /** The sign-in's network error is shown once: back from the servers' screen to the form does not show it again. */
    @Test
    public void anErrorShownOnTheFormIsNotShownAgainBackFromTheServersScreen() throws Exception {
        MailGIMAPActivity mail = openMailSignIn();
        server.close();
        MailGimapFragment form = submit(mail, "box@mail.example.org", "secret");
        long shown = ShadowLog.getLogsForTag("AppMetrica").stream().filter(log -> log.msg.contains("gimap_error")).count();
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").toString(), shown > 0);
        ((ViewGroup) form.getView()).getChildAt(3).performClick();
        LoginRouteTest.settle();
        mail.getOnBackPressedDispatcher().onBackPressed();
        LoginRouteTest.settle();
        assertEquals(shown, ShadowLog.getLogsForTag("AppMetrica").stream().filter(log -> log.msg.contains("gimap_error")).count());
    }

    /** An address of a known mail service is not asked for its password: the service's own page signs it in. */
    @Test
    public void anAddressOfAKnownMailServiceOpensTheServicesPage() throws Exception {
        MailGIMAPActivity mail = openMailSignIn();
        submit(mail, "box@gmail.com", null);
        assertServicePageOpens(mail, "gg");
    }

    /** The backend names the known mail service of an address it refuses the password of: that service's page signs it in. */
    @Test
    public void aMailServiceTheBackendNamesOpensItsPage() throws Exception {
        server.passportBackend.mailServices.put("hosted.example.org", "ms");
        MailGIMAPActivity mail = openMailSignIn();
        submit(mail, "box@hosted.example.org", "secret");
        assertServicePageOpens(mail, "ms");
    }

    /** The servers' settings the backend hints with, on a refused password, fill the IMAP and SMTP screens in. */
    @Test
    public void theBackendsSettingsHintFillsTheServersScreens() throws Exception {
        server.passportBackend.hintedMailboxes.add("box@corp.example.org");
        MailGIMAPActivity mail = openMailSignIn();
        MailGimapFragment form = submit(mail, "box@corp.example.org", "secret");
        assertEquals(GimapStage.ERROR, form.stage);
        ((ViewGroup) form.getView()).getChildAt(3).performClick();
        LoginRouteTest.settle();
        SocialFormFragment imap = (SocialFormFragment) mail.getSupportFragmentManager().findFragmentByTag("t");
        assertEquals("imap.corp.example.org:993", imap.inputField.getText() + ":" + imap.portInput.getText());
        imap.nextButton.performClick();
        LoginRouteTest.settle();
        SocialFormFragment smtp = (SocialFormFragment) mail.getSupportFragmentManager().findFragmentByTag("s");
        assertEquals("smtp.corp.example.org:465", smtp.inputField.getText() + ":" + smtp.portInput.getText());
        smtp.nextButton.performClick();
        LoginRouteTest.settle();

        assertTrue(server.passportBackend.requests.stream().anyMatch(call -> call.path.equals("/1/external_auth_by_password_ex")
                && "imap.corp.example.org".equals(call.params.get("imap_host")) && "smtp.corp.example.org".equals(call.params.get("smtp_host"))));
        assertSignedIn(mail, "mt-" + Integer.toHexString(("box@corp.example.org" + "secret").hashCode()));
    }

    private static void fill(SocialFormFragment server, String host, String port, String password) {
        server.inputField.setText(host);
        server.portInput.setText(port);
        server.loginInput.setText("box@mail.example.org");
        server.passwordInput.setText(password);
        assertTrue(server.nextButton.isEnabled());
        server.nextButton.performClick();
    }
}
