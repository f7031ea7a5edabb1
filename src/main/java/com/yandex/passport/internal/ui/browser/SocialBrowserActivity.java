/*
 * Opens the URL from its launch intent through d_2.V and then waits for the result to come back as
 * a new intent carrying a uri extra, reporting each stage to SocialBrowserReporter. onCreate
 * handles a first launch or a restore, and onNewIntent turns the returned uri into RESULT_OK with
 * data, or RESULT_CANCELED without it, before finishing. onResume and onPause post and withdraw
 * finishCallback on a shared static handler, and SocialBrowserDataActivity reads pendingCallback
 * to withdraw that callback when the data arrives.
 */
package com.yandex.passport.internal.ui.browser;

import kotlin.Pair;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.yandex.passport.common.url.UrlCompanion;
import com.yandex.passport.internal.analytics.SocialBrowserEvent;
import com.yandex.passport.internal.analytics.SocialBrowserReporter;
import com.yandex.passport.internal.di.PassportDiHolder;

import java.lang.ref.WeakReference;

public class SocialBrowserActivity extends Activity {
    public static final Handler handler = new Handler();
    /**
     * Created with this activity; it is posted on every resume and removed on every pause.
     */
    public final d.b_2 finishCallback = new d.b_2(29, this);

    /**
     * Static so SocialBrowserDataActivity can reach the current instance's callback; being weak,
     * it does not by itself keep that runnable reachable.
     */
    public static WeakReference<Runnable> pendingCallback;

    public SocialBrowserReporter reporter;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SocialBrowserReporter socialBrowserReporter = PassportDiHolder.getComponent().getSocialBrowserReporter();
        this.reporter = socialBrowserReporter;
        // A non-null bundle means the activity is being recreated, so the URL is not opened again
        // and only RESTORED is reported.
        if (bundle == null) {
            if (getIntent().getData() == null) {
                SocialBrowserReporter socialBrowserReporter2 = this.reporter;
                socialBrowserReporter2.report(SocialBrowserEvent.NO_DATA, new Pair<>("task_id", String.valueOf(getTaskId())));
                finish();
                return;
            }
            Uri data = getIntent().getData();
            // The BrowserResult returned for the data URI picks the branch; a result that is
            // neither ErrorResult nor SuccessResult reports nothing and leaves the activity open.
            BrowserResult browserResultV = d_2.V(this, UrlCompanion.asString(data));
            if (browserResultV instanceof ErrorResult) {
                SocialBrowserReporter socialBrowserReporter3 = this.reporter;
                // The reported stack trace comes from an exception created here, not from any
                // failure inside d_2.V.
                ActivityNotFoundException activityNotFoundException = new ActivityNotFoundException();
                socialBrowserReporter3.report(SocialBrowserEvent.ERROR, new Pair<>("error", Log.getStackTraceString(activityNotFoundException)));
                setResult(0);
                finish();
                return;
            }
            if (browserResultV instanceof SuccessResult) {
                SocialBrowserReporter socialBrowserReporter4 = this.reporter;
                SuccessResult successResult = (SuccessResult) browserResultV;
                String str = successResult.targetPackageName;
                // A null package name is reported as the text "null"; on success the activity
                // stays open to await onNewIntent.
                socialBrowserReporter4.report(SocialBrowserEvent.SUCCESS, new Pair<>("target_package_name", str == null ? "null" : str), new Pair<>("task_id", String.valueOf(getTaskId())));
                return;
            }
            return;
        }
        socialBrowserReporter.report(SocialBrowserEvent.RESTORED, new Pair<>("task_id", String.valueOf(getTaskId())));
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The uri extra is filled by SocialBrowserDataActivity; a missing extra is treated as
        // cancellation with RESULT_CANCELED, a present one as RESULT_OK with the uri as data.
        Uri uri = (Uri) intent.getParcelableExtra("uri");
        if (uri == null) {
            setResult(0);
            SocialBrowserReporter socialBrowserReporter = this.reporter;
            socialBrowserReporter.report(SocialBrowserEvent.CANCELLED, new Pair<>("task_id", String.valueOf(getTaskId())));
        } else {
            Intent intent2 = new Intent();
            intent2.setData(uri);
            setResult(-1, intent2);
            SocialBrowserReporter socialBrowserReporter2 = this.reporter;
            socialBrowserReporter2.report(SocialBrowserEvent.COMPLETED, new Pair<>("task_id", String.valueOf(getTaskId())));
        }
        finish();
    }

    @Override // android.app.Activity
    public final void onPause() {
        // Clearing the static reference together with the posted callback keeps a paused
        // instance's callback from running or being found through pendingCallback.
        pendingCallback = null;
        handler.removeCallbacks(this.finishCallback);
        super.onPause();
    }

    // Posted on resume; SocialBrowserDataActivity cancels it when the data arrives.
    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // The reference is published before posting, so SocialBrowserDataActivity can find the
        // callback while it is still queued.
        pendingCallback = new WeakReference<>(this.finishCallback);
        handler.post(this.finishCallback);
    }
}
