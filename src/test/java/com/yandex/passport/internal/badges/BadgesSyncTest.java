package com.yandex.passport.internal.badges;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.sloth.performers.PageCommandsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The account badges: the SDK's badge config use case (the component's
 * getUpdateBadgesConfigUseCase, which nothing in the tree runs yet) fetches the config from the
 * stand-in backend into filesDir/badges, fetches it again only once that copy is a day old, and the
 * sign-in screen's account picker reads it back: the stored account's row shows the badge its user
 * info flags.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class BadgesSyncTest {
    private StubServer server;

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void theConfigIsFetchedOnceCachedAndItsBadgeShownOnTheAccountsRow() throws Exception {
        server = new StubServer();
        Application app = RuntimeEnvironment.getApplication();
        Launcher.startSdk(app, server);
        InternalProviderTest.addAccount(app);

        BadgesSyncUseCase sync = PassportDiHolder.getComponent().getUpdateBadgesConfigUseCase();
        for (int i = 0; i < 2; i++) {
            InternalProviderTest.offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> sync.execute(Environment.PRODUCTION, continuation)));
        }
        assertEquals(1, server.passportBackend.requests.stream().filter(call -> call.path.equals("/1/bundle/badges/config/")).count());
        String cached = new String(Files.readAllBytes(new File(app.getFilesDir(), "badges").toPath()));
        assertTrue(cached, cached.contains("\"package_name\":\"" + app.getPackageName() + "\",\"badge_ids\":[\"has_plus\"]"));

        View screen = PageCommandsTest.openSignIn(app).getWindow().getDecorView();
        List<String> chips = new ArrayList<>();
        collectChips(screen, chips);
        assertEquals(List.of("Plus"), chips);
    }

    private static void collectChips(View view, List<String> chips) {
        if (view instanceof Chip chip && chip.isShown()) chips.add(chip.getText().toString());
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) collectChips(group.getChildAt(i), chips);
        }
    }
}
