package com.yandex.passport.internal.ui.bouncer;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.autologin.AccountPickerContract;
import com.yandex.passport.internal.impl.BaseIntentImpl;
import com.yandex.passport.internal.methods.GetCurrentAccountMethod;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.sloth.performers.PageCommandsTest;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabLayout;
import com.yandex.passport.internal.ui.bouncer.loading.ErrorLoadingView;
import com.yandex.passport.internal.ui.bouncer.model.StartLoadingAction;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launcher.Launcher;
import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page's sign-in call with an account stored on the device: the host's filter
 * offers it, so the sign-in screen shows the account picker instead of the web page; a click on its
 * drawn row makes it current, and the screen and the router return its uid to the app; a long press
 * on the row, confirmed, deletes the account from the device, and a deletion that fails shows the
 * error slab, whose debug details copy to the clipboard and whose back button cancels; a chosen
 * account whose master token the backend refuses goes on to its relogin page, whose report that the
 * account was deleted removes it from the device and ends the sign-in; the finished screen reports
 * its timings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class AccountPickerTest extends WithStartedSdk {
    private PassportAccount account;
    private GlobalRouterActivity router;
    private Intent signIn;
    private ActivityController<BouncerActivity> bouncerScreen;
    private BouncerActivity bouncer;
    private long opened;
    private RecyclerView picker;

    @Before
    public void openPicker() throws Exception {
        account = InternalProviderTest.addAccount(app);

        Activity platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.login\",\"4\",\"[]\")");
        Launcher.settle();
        Intent login = shadowOf(platform).getNextStartedActivityForResult().intent;
        router = Robolectric.buildActivity(GlobalRouterActivity.class, login).setup().get();
        Launcher.settle();
        signIn = shadowOf(router).getNextStartedActivityForResult().intent;
        Launcher.RecordingWebView.sent.clear();
        opened = SystemClock.elapsedRealtime();
        bouncerScreen = Robolectric.buildActivity(BouncerActivity.class, signIn).setup();
        bouncer = bouncerScreen.get();
        LoginRouteTest.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.isEmpty());
        picker = find(bouncer.getWindow().getDecorView(), RecyclerView.class);
        // The account's row and the "add account" row.
        assertEquals(2, picker.getAdapter().getItemCount());
        assertEquals(2, picker.getChildCount());
    }

    @Test
    public void theStoredAccountIsOfferedAndChoosingItReturnsItsUid() throws Exception {
        picker.getChildAt(0).performClick();
        LoginRouteTest.settle();
        assertTrue(bouncer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bouncer).getResultCode());
        assertEquals(account.uid.value, shadowOf(bouncer).getResultIntent().getLongExtra("passport-result-uid", 0));
        assertEquals(account.uid, ((PassportAccount) InternalProviderTest.call(app, GetCurrentAccountMethod.instance)).uid);
        // The screen's result is reported with its login action by name.
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("details=LOGIN")));
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[account_switched, {uid=" + account.uid.value + "}]")));
        // The finished screen reports its timings: the screens it showed and its finish, counted from its
        // opening, with its result.
        bouncerScreen.pause().stop().destroy();
        // The picker shown is reported hidden once the screen is gone.
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[safe_bouncer.roundabout.hide")));
        String perf = ShadowLog.getLogsForTag("AppMetrica").stream().map(log -> log.msg)
                .filter(msg -> msg.contains("reportEvent[safe_bouncer.perf, ")).findFirst().orElse("");
        assertTrue(perf, perf.contains("result=LoggedIn") && perf.contains("{event=Roundabout, time="));
        Matcher finish = Pattern.compile("last_events=\\{.*native\\.finish=(\\d+)").matcher(perf);
        assertTrue(perf, finish.find());
        assertTrue(perf, Long.parseLong(finish.group(1)) <= SystemClock.elapsedRealtime() - opened);
        shadowOf(router).receiveResult(signIn, Activity.RESULT_OK, shadowOf(bouncer).getResultIntent());
        Launcher.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(router).getResultCode());
        assertEquals(account.uid.value, shadowOf(router).getResultIntent().getLongExtra("passport-result-uid", 0));
    }

    /** The account picker's contract (the one AutoLoginLaunchers registers) reads the chosen account as signed in. */
    @Test
    public void thePickersContractReadsTheChosenAccountAsLoggedIn() throws Exception {
        picker.getChildAt(0).performClick();
        LoginRouteTest.settle();
        shadowOf(router).receiveResult(signIn, Activity.RESULT_OK, shadowOf(bouncer).getResultIntent());
        Launcher.settle();
        Object result = new AccountPickerContract(new BaseIntentImpl(app), 0).parseResult(shadowOf(router).getResultCode(), shadowOf(router).getResultIntent());
        assertTrue(String.valueOf(result), result instanceof LoggedIn);
        assertEquals(account.uid, ((LoggedIn) result).uid);
    }

    /** The loading screen a middleware asks for (a StartLoadingAction, not silent) takes the picker's place, with its back button. */
    @Test
    public void theLoadingScreenAskedForTakesThePickersPlace() throws Exception {
        new ViewModelProvider(bouncer).get(BouncerViewModel.class).loginModelComponent.getModel().eventChannel.tryEmit(new StartLoadingAction(false));
        LoginRouteTest.settle();
        // The loading screen shows a second after it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, find(bouncer.getWindow().getDecorView(), RecyclerView.class));
        Button back = find(bouncer.getWindow().getDecorView(), Button.class);
        assertTrue(String.valueOf(back), back != null && back.isShown());
        assertEquals(bouncer.getString(com.yandex.passport.R.string.passport_webview_back_button_text), back.getText().toString());
    }

    @Test
    public void offlineTheChoiceWaitsForTheConnectionAndIsOfferedAgainOnceItIsBack() throws Exception {
        server.close();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        picker.getChildAt(0).performClick();
        LoginRouteTest.settle();
        ErrorLoadingView wait = bouncer.component.getRenderer().waitConnectionSlab.ui;
        assertTrue(wait.getRoot().isShown());
        assertEquals("the wait shows no progress", 1f, wait.progressView.getAlpha(), 0f);
        // The screen keeps its orientation while the slab waits, and turns again once it is gone.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, bouncer.getRequestedOrientation());
        assertFalse(picker.isShown());
        // After the wait the connection-lost text and the back button show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, wait.backButton.getVisibility());
        assertFalse(bouncer.isFinishing());
        // The connection is back: the accounts are loaded again and offered.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        LoginRouteTest.settle();
        picker = find(bouncer.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(picker.isShown());
        assertFalse(wait.getRoot().isShown());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, bouncer.getRequestedOrientation());
        // The web login opened from the picker then stays when the network drops and comes back.
        picker.findViewById(com.yandex.passport.R.id.passport_roundabout_add_new_title).performClick();
        LoginRouteTest.settle();
        assertEquals(null, find(bouncer.getWindow().getDecorView(), RecyclerView.class));
        android.net.Network network = connectivity.getActiveNetwork();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onLost(network);
        LoginRouteTest.settle();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onAvailable(network);
        LoginRouteTest.settle();
        assertEquals(null, find(bouncer.getWindow().getDecorView(), RecyclerView.class));
    }

    /** Closed (back) while it waits for the connection, the screen leaves no network callback registered. */
    @Test
    public void aScreenClosedWhileItWaitsForTheConnectionStopsWatchingTheNetwork() throws Exception {
        server.close();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        picker.getChildAt(0).performClick();
        LoginRouteTest.settle();
        assertTrue(bouncer.component.getRenderer().waitConnectionSlab.ui.getRoot().isShown());
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());
        bouncer.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(bouncer.isFinishing());
        bouncerScreen.pause().stop().destroy();
        LoginRouteTest.settle();
        assertEquals(0, shadowOf(connectivity).getNetworkCallbacks().size());
    }

    @Test
    public void aLongPressConfirmedDeletesTheAccountFromTheDevice() throws Exception {
        assertTrue(picker.getChildAt(0).performLongClick());
        LoginRouteTest.settle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The dialog names the account in the SDK's message (no host message was given).
        assertEquals(app.getString(com.yandex.passport.R.string.passport_delete_account_dialog_text, account.getPrimaryDisplayName()),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginRouteTest.settle();
        assertEquals(0, AccountManager.get(app).getAccounts().length);
        // The accounts are loaded again: with none left the screen offers the account web page.
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.toString().contains("/am?"));
    }

    @Test
    public void aDeletionTheDeviceRefusesShowsTheErrorSlabWhoseDetailsCopy() throws Exception {
        // The account leaves the device (its settings) while the picker still shows it.
        assertTrue(AccountManager.get(app).removeAccountExplicitly(account.androidAccount));
        picker.getChildAt(0).performLongClick();
        LoginRouteTest.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginRouteTest.settle();
        ErrorSlabLayout error = bouncer.component.getRenderer().errorSlab.rootLayout;
        assertTrue(error.getRoot().isShown());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, bouncer.getRequestedOrientation());
        String details = error.detailsLayout.detailsText.getText().toString();
        assertEquals("Error(DeleteAccountActor, Error deleting account)", details);
        // The lines stand under the hint, as wide as it (not in a column under the copy icon).
        assertEquals(error.detailsLayout.hintText.getLeft(), error.detailsLayout.detailsText.getLeft());
        error.detailsContainer.performClick();
        LoginRouteTest.settle();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("\n" + details + "\n"));
        // Its back button cancels the sign-in.
        error.messageLayout.cancelButton.performClick();
        LoginRouteTest.settle();
        assertTrue(bouncer.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bouncer).getResultCode());
    }

    /**
     * A chosen account whose master token the backend refuses: the web login's relogin page for it, no error; its
     * report that the account was deleted (deletedAccountAuth) removes it from the device too, and the sign-in ends.
     */
    @Test
    public void aChosenAccountWhoseTokenIsRefusedGoesOnToItsReloginPageWhichMayReportItDeleted() throws Exception {
        PassportAccount revoked = InternalProviderTest.addAccount(app, "revoked-1");
        BouncerActivity again = reopenAndChoose(revoked);
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains(
                "url: " + server.url("/am?mode=relogin&login=user" + revoked.uid.value + "&uid=" + revoked.uid.value)));
        assertFalse(again.isFinishing());

        PageCommandsTest.send(again, "1", "deletedAccountAuth", "{}");
        assertEquals(List.of(account.androidAccount), List.of(AccountManager.get(app).getAccounts()));
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    /** A social account's row names its network (the badge's social type, as the row's labels number them). */
    @Test
    public void aSocialAccountsRowNamesItsNetwork() throws Exception {
        InternalProviderTest.addAccount(app, "social-gg");
        BouncerActivity again = reopen();
        StringBuilder texts = new StringBuilder();
        collectTexts(find(again.getWindow().getDecorView(), RecyclerView.class), texts);
        assertTrue(texts.toString(), texts.toString().contains("|Google|"));
        assertFalse(texts.toString(), texts.toString().contains("|Mail.ru|"));
    }

    /** The same sign-in opened again, its picker offering the accounts stored since @Before. */
    private BouncerActivity reopen() throws InterruptedException {
        BouncerActivity again = Robolectric.buildActivity(BouncerActivity.class, signIn).setup().get();
        LoginRouteTest.settle();
        return again;
    }

    /** The sign-in opened again, and the row of [chosen] (found by its login) clicked. */
    private BouncerActivity reopenAndChoose(PassportAccount chosen) throws InterruptedException {
        BouncerActivity again = reopen();
        RecyclerView rows = find(again.getWindow().getDecorView(), RecyclerView.class);
        Launcher.RecordingWebView.sent.clear();
        for (int i = 0; i < rows.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            collectTexts(rows.getChildAt(i), texts);
            if (texts.toString().contains("|user" + chosen.uid.value + "|")) rows.getChildAt(i).performClick();
        }
        LoginRouteTest.settle();
        return again;
    }

    private static void collectTexts(View view, StringBuilder into) {
        if (view instanceof TextView) into.append('|').append(((TextView) view).getText()).append('|');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), into);
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
