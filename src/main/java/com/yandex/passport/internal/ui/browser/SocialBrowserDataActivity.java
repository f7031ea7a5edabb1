/*
 * Receives the returned data URI, withdraws the callback SocialBrowserActivity posted on resume,
 * reports its start with the intent flags and task id, and forwards the URI to
 * SocialBrowserActivity as a uri extra before finishing itself.
 */
package com.yandex.passport.internal.ui.browser;

import kotlin.Pair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.passport.internal.analytics.SocialBrowserEvent;
import com.yandex.passport.internal.analytics.SocialBrowserReporter;
import com.yandex.passport.internal.di.PassportDiHolder;

import java.lang.ref.Reference;

public class SocialBrowserDataActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        Reference reference = SocialBrowserActivity.pendingCallback;
        Runnable runnable = reference == null ? null : (Runnable) reference.get();
        // A null field or a cleared weak reference skips the removal.
        if (runnable != null) {
            SocialBrowserActivity.handler.removeCallbacks(runnable);
        }
        super.onCreate(bundle);
        SocialBrowserReporter socialBrowserReporter = PassportDiHolder.getComponent().getSocialBrowserReporter();
        Intent intent = getIntent();
        socialBrowserReporter.report(SocialBrowserEvent.DATA_ACTIVITY_STARTED, new Pair<>("flags", String.valueOf(intent.getFlags())), new Pair<>("task_id", String.valueOf(getTaskId())));
        Intent intent2 = new Intent(this, SocialBrowserActivity.class);
        // A missing data URI still produces an extra that reads back as null, which
        // SocialBrowserActivity treats as cancellation.
        intent2.putExtra("uri", getIntent().getData());
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, clearing activities that sit above an
        // existing SocialBrowserActivity in its task.
        intent2.addFlags(67108864);
        startActivity(intent2);
        finish();
    }
}
