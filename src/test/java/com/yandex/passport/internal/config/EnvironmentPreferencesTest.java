package com.yandex.passport.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.provider.InternalProviderTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import launcher.Launcher;
import launcher.WithStartedSdk;

import static org.junit.Assert.assertTrue;

/**
 * The account SDK's per-environment config (EnvironmentPreferences, which the sign-ins' location
 * check keeps its location in) is kept in the files its loader (the first commit's PreferencesFactory, renamed) names:
 * what an earlier start left in the primary environment's "config_1" is what the SDK's config use
 * case (the component's getUpdateConfigUseCase) clears at the next start, and so is the testing
 * environment's "config_3".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class EnvironmentPreferencesTest extends WithStartedSdk {
    @Test
    public void theConfigAnEarlierStartKeptInItsEnvironmentsFileIsCleared() throws Exception {
        SharedPreferences kept = app.getSharedPreferences("config_1", Context.MODE_PRIVATE);
        kept.edit().putString("location_id", "213").commit();
        ClearPreferencesUseCase clear = PassportDiHolder.getComponent().getUpdateConfigUseCase();
        InternalProviderTest.offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> clear.execute(Environment.PRODUCTION, continuation)));
        assertTrue(kept.getAll().toString(), kept.getAll().isEmpty());
        // The loader's second file, config_3, is the testing environment's (environment 3).
        SharedPreferences testing = app.getSharedPreferences("config_3", Context.MODE_PRIVATE);
        testing.edit().putString("location_id", "2").commit();
        InternalProviderTest.offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> clear.execute(Environment.TESTING, continuation)));
        assertTrue(testing.getAll().toString(), testing.getAll().isEmpty());
    }
}
