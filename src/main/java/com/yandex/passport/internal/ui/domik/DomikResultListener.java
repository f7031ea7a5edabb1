/*
 * Receives results from the auth flow and turns each into an activity outcome, chosen by the kind
 * given at construction. Kind 0 hands an operation result to the activity. Every other kind ends
 * the activity, and all of them except kind 1 first set a result Intent.
 */
package com.yandex.passport.internal.ui.domik;

import android.content.Intent;
import app.dispatch.BundleFactory;
import com.yandex.passport.api.exception.PassportException;
import com.yandex.passport.internal.ui.base.OperationResult;
import com.yandex.passport.internal.ui.util.ResultConsumer;
import kotlin.Pair;

public final class DomikResultListener implements ResultConsumer {

    public final int kind;
    public final DomikActivity activity;

    public DomikResultListener(DomikActivity domikActivity, int i) {
        this.kind = i;
        this.activity = domikActivity;
    }

    @Override
    public final void onResult(Object value) {
        int i = this.kind;
        if (i == 0) {
            this.activity.handleResult((OperationResult) value);
        } else if (i == 1) {
            this.activity.finish();
        } else if (i == 2) {
            PassportException t = (PassportException) value;
            int unused = DomikActivity.companionMarker;
            DomikActivity domikActivity = this.activity;
            domikActivity.setResult(13, new Intent().putExtra("exception", t));
            domikActivity.finish();
        } else if (i == 3) {
            DomikResult params = (DomikResult) value;
            int unused = DomikActivity.companionMarker;
            DomikActivity domikActivity = this.activity;
            Intent intent = new Intent();
            intent.putExtras(params.getResultBundle());
            // -1 is Activity.RESULT_OK; the extras come straight from the result's Bundle.
            domikActivity.setResult(-1, intent);
            domikActivity.finish();
        } else if (i != 4) {
            String taskId = (String) value;
            int unused = DomikActivity.companionMarker;
            DomikActivity domikActivity = this.activity;
            domikActivity.setResult(3, new Intent().putExtras(BundleFactory.fromPairs(new Pair("task_id_value", taskId))));
            domikActivity.finish();
        } else {
            Boolean flag = (Boolean) value;
            int unused = DomikActivity.companionMarker;
            DomikActivity domikActivity = this.activity;
            Intent intent = new Intent();
            // Kind 4 also reports success, but carries only this flag set to true and no account
            // bundle.
            intent.putExtra("forbidden_web_am_for_this_auth", true);
            domikActivity.setResult(-1, intent);
            domikActivity.finish();
        }
    }
}
