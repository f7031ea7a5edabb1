/*
 * Drives three account use cases end to end through the SDK's running parts under Robolectric: an
 * avatar update called through the provider, the child accounts the sign-in picker lists under
 * their parents, and a declined upgrade. Each test adds accounts through the provider test helpers
 * and triggers the behaviour as a host or screen would. It then checks the calls the backend
 * handler recorded, the picker's rows, or the status and log the SDK kept. The recorded call list
 * grows across a test's steps, so later checks read its last entry or count entries per path.
 */
package com.yandex.passport.internal.usecase;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.PassportApiEnum;
import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.AccountFilterBuilder;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.methods.AccountUpgradeDeclinedMethod;
import com.yandex.passport.internal.methods.AvatarUriProperty;
import com.yandex.passport.internal.methods.GenericArgument;
import com.yandex.passport.internal.methods.GetUpgradeStatusMethod;
import com.yandex.passport.internal.methods.UidArgument;
import com.yandex.passport.internal.methods.UpdateAvatarMethod;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.ui.bouncer.AccountPickerTest;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;
import com.yandex.passport.internal.upgrader.UpgradeType;

import launcher.Launcher;
import launcher.WithStartedSdk;
import stub.server.PassportBackendHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account use cases that the SDK's running parts reach and no other test runs:
 * the avatar update a host call runs through the SDK's provider (UpdateAvatarPerformer), which
 * sends the picture of a stored account to the stand-in account backend; the children of a parent
 * account (the family members its user info lists, kept when it is added), which the sign-in
 * screen's account picker loads (GetChildrenUseCase) when the sign-in asks for child accounts; the
 * upgrade a host declines (OnAccountUpgradeDeclined through the provider, AccountUpgradeRefuseUseCase),
 * kept in the account's stash as its upgrade status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class AccountUseCasesTest extends WithStartedSdk {
    /**
     * Keeps only the recorded calls to one path, in the order they were made, so a test can read
     * the first one or count how many were sent.
     */
    private List<PassportBackendHandler.Call> sent(String path) {
        return server.passportBackend.requests.stream().filter(call -> call.path.equals(path)).collect(Collectors.toList());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAvatarIsSentAsAJpegWithTheStoredAccountsTokenThenTheAccountFetchedAgainAndNoneForAnUnknownAccount() throws Exception {
        PassportAccount account = InternalProviderTest.addAccount(app);
        File picture = new File(app.getFilesDir(), "avatar.png");
        // The 40 by 30 picture gets an opaque colour per pixel from a generator seeded with 1, so
        // the picture and its encoded sizes are the same on every run.
        Bitmap drawn = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Random noise = new Random(1);
        for (int i = 0; i < 40 * 30; i++) {
            // Index i walks the pixels row by row: i % 40 is the column and i / 40 the row, so i =
            // 41 sets pixel (1, 1).
            drawn.setPixel(i % 40, i / 40, 0xff000000 | noise.nextInt(0x1000000));
        }
        // Closing the stream before the provider call makes sure the whole PNG is on disk when the
        // SDK reads the picture back.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle arguments = new Bundle();
        new UidArgument(account.uid).putInto(arguments);
        new GenericArgument(AvatarUriProperty.instance, Uri.fromFile(picture)).putInto(arguments);
        // Runs the avatar update through the SDK's provider on the added account's uid, with the
        // file's Uri as the picture.
        InternalProviderTest.call(app, new UpdateAvatarMethod(arguments));
        PassportBackendHandler.Call upload = sent("/1/bundle/account/avatar/upload/").get(0);
        // The upload must be authorized with the added account's token, sent as an OAuth header.
        assertEquals("OAuth mt-1", upload.authorization);
        assertEquals(String.valueOf(account.uid.value), upload.params.get("uid"));
        // The file part is checked by its content type here and by its byte length below, not by
        // its bytes.
        assertEquals("image/jpeg", upload.params.get("file"));
        // Encoded as the first commit's CompressBitmapsLambda encodes it: a JPEG of quality 85.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        byte[] png = java.nio.file.Files.readAllBytes(picture.toPath());
        // Decoding the stored PNG and encoding it as a JPEG of quality 85 gives the expected
        // length; the SDK's own encoding must give the same count, so changing its format or
        // quality fails this check.
        BitmapFactory.decodeByteArray(png, 0, png.length).compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
        assertEquals(String.valueOf(jpeg.size()), upload.params.get("file_length"));
        // Then the stored account is brought up to date: its user info asked for again with its token.
        List<PassportBackendHandler.Call> calls = server.passportBackend.requests;
        // The account fetch must be the very last recorded call, which shows it came after the
        // upload.
        assertEquals(List.of("/1/bundle/account/", "OAuth mt-1"),
                List.of(calls.get(calls.size() - 1).path, calls.get(calls.size() - 1).authorization));

        // No picture is sent for an account the SDK does not hold.
        new UidArgument(UidFactory.create(Environment.PRODUCTION, 42)).putInto(arguments);
        // The same bundle now names uid 42, which no added account has; the call must throw and
        // the upload count must stay at one.
        assertThrows(NoAccountException.class,
                () -> InternalProviderTest.call(app, new UpdateAvatarMethod(arguments)));
        assertEquals(1, sent("/1/bundle/account/avatar/upload/").size());
    }

    @Test
    public void aParentsChildFromItsUserInfoIsOfferedUnderItWhenTheSignInTakesChildAccounts() throws Exception {
        // Two parents are added; the expected child uid is derived from the first one's name
        // below.
        PassportAccount parent = InternalProviderTest.addAccount(app, "parent-1");
        InternalProviderTest.addAccount(app, "parent-2");
        Activity platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        // The script call to the platform's web page starts the login route, whose router in turn
        // starts the sign-in screen.
        Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.login\",\"4\",\"[]\")");
        Launcher.settle();
        Intent login = shadowOf(platform).getNextStartedActivityForResult().intent;
        GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, login).setup().get();
        Launcher.settle();
        Intent signIn = shadowOf(router).getNextStartedActivityForResult().intent;
        // The app's sign-in as a host asking for child accounts too.
        LoginProperties p = signIn.getParcelableExtra(BouncerActivity.KEY_LOGIN_PROPERTIES);
        AccountFilterBuilder filter = new AccountFilterBuilder(p.filter);
        filter.setType(AccountType.CHILDISH);
        // Copies every field of the router's login properties unchanged except the filter, which
        // now has the child type set; the arguments must stay in the constructor's order.
        signIn.putExtra(BouncerActivity.KEY_LOGIN_PROPERTIES, new LoginProperties(p.clientId, p.allowAccountCreation, p.language, filter.build(), p.theme, p.cropRect, p.uid, p.isRegistrationAllowed, p.isSocialAllowed, p.pageType, p.message, p.isPhoneRequired, p.selectedUid, p.uidAccount, p.accountSettings, p.visualProperties, p.extendedProperties, p.loginHint, p.headers, p.shareOptions, p.sdkProperties, p.isSmartLock, p.returnUrl, p.isCaptchaEnabled, p.extras, p.isRecentLoginEnabled, p.userCredentials, p.authParams, p.isAdditionRequired, p.isRegistrationRequired, p.ignoreCurrentAccount, p.setAsCurrent, p.networkErrorProperties));
        BouncerActivity bouncer = Robolectric.buildActivity(BouncerActivity.class, signIn).setup().get();
        LoginRouteTest.settle();
        RecyclerView picker = AccountPickerTest.find(bouncer.getWindow().getDecorView(), RecyclerView.class);
        // Each parent's row with its child's under it (as SortBouncerItemsUseCase orders them), and the "add account" row.
        assertEquals(5, picker.getAdapter().getItemCount());
        // The two parents' order is not fixed: if row 0 shows the first parent, its child is at
        // row 1; otherwise that parent is at row 2 and its child at row 3.
        int row = text(picker.getChildAt(0)).contains(parent.userInfo.displayName) ? 1 : 3;
        // Expected child uid: two million plus the low 16 bits of the name's hash code.
        long child = 2_000_000L + ("parent-1".hashCode() & 0xffffL);
        assertTrue(text(picker.getChildAt(row - 1)), text(picker.getChildAt(row - 1)).contains(parent.userInfo.displayName));
        // The child's row: its display name over its display login.
        assertEquals("Kid Kidson|kid" + child + "|", text(picker.getChildAt(row)));
    }

    @Test
    public void aDeclinedUpgradeIsKeptAsTheAccountsSkippedStatusAndAnUnknownAccountIsRefused() throws Exception {
        PassportAccount account = InternalProviderTest.addAccount(app);
        Bundle arguments = new Bundle();
        new UidArgument(account.uid).putInto(arguments);
        InternalProviderTest.call(app, new AccountUpgradeDeclinedMethod(arguments));
        // After the decline, the account's local upgrade status read back through the provider
        // must be skipped.
        assertEquals(PassportApiEnum.SKIPPED, InternalProviderTest.call(app, new GetUpgradeStatusMethod(account.uid, UpgradeType.LOCAL)));
        // Exactly one skip event must be logged, and it must carry the account's uid.
        List<String> skips = ShadowLog.getLogsForTag("AppMetrica").stream().map(log -> log.msg).filter(msg -> msg.contains("reportEvent[account_upgrade.upgrade.skip")).collect(Collectors.toList());
        assertTrue(skips.toString(), skips.size() == 1 && skips.get(0).contains("uid=" + account.uid.value));

        new UidArgument(UidFactory.create(Environment.PRODUCTION, 42)).putInto(arguments);
        // An account the SDK does not hold is refused with NoAccountException rather than being
        // given a status.
        assertThrows(NoAccountException.class, () -> InternalProviderTest.call(app, new AccountUpgradeDeclinedMethod(arguments)));
    }

    /**
     * Joins the text of every TextView under the view, depth first, each followed by "|"; a row
     * holding a name view and a login view reads "Name|login|", and views without text add
     * nothing.
     */
    private static String text(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
