package com.yandex.passport.internal.ui.bouncer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.ui.bouncer.model.SelectAccount;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.LoginRouteTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.collections.CollectionsKt;
import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page's sign-in call with an account stored on the device (issues 9 and 18): the host's filter
 * offers it, so the sign-in screen shows the account picker instead of the web page; choosing the
 * account (the wish the picker's row posts on a click) makes it current, and the screen and the
 * router return its uid to the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class AccountPickerTest {
    @Test
    public void theStoredAccountIsOfferedAndChoosingItReturnsItsUid() throws Exception {
        try (StubServer server = new StubServer()) {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.pointSdkAt(app, server);
            Launcher.startSdkProcess(app);
            Launcher.settle();
            PassportAccount account = InternalProviderTest.addAccount(app);

            Activity platform = Robolectric.buildActivity(PlatformActivity.class).setup().get();
            Launcher.settle();
            Launcher.deliver(platform, "JsNativeApi.call(\"goplatform.login\",\"4\",\"[]\")");
            Launcher.settle();
            Intent login = shadowOf(platform).getNextStartedActivityForResult().intent;
            GlobalRouterActivity router = Robolectric.buildActivity(GlobalRouterActivity.class, login).setup().get();
            Launcher.settle();
            Intent signIn = shadowOf(router).getNextStartedActivityForResult().intent;
            Launcher.RecordingWebView.sent.clear();
            // Not made visible: the picker's rows are not yet slabs the list can lay out (see the report of accC10).
            BouncerActivity bouncer = Robolectric.buildActivity(BouncerActivity.class, signIn).create().start().resume().get();
            LoginRouteTest.settle();
            assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.isEmpty());
            RecyclerView picker = find(bouncer.getWindow().getDecorView(), RecyclerView.class);
            assertEquals(1, picker.getAdapter().getItemCount());

            bouncer.component.getWishSource().postWish(new SelectAccount(account, CollectionsKt.emptyList()));
            LoginRouteTest.settle();
            assertTrue(bouncer.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(bouncer).getResultCode());
            assertEquals(account.uid.value, shadowOf(bouncer).getResultIntent().getLongExtra("passport-result-uid", 0));
            shadowOf(router).receiveResult(signIn, Activity.RESULT_OK, shadowOf(bouncer).getResultIntent());
            Launcher.settle();
            assertEquals(Activity.RESULT_OK, shadowOf(router).getResultCode());
            assertEquals(account.uid.value, shadowOf(router).getResultIntent().getLongExtra("passport-result-uid", 0));
        }
    }


    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
