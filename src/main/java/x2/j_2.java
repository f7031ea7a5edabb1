package x2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.yandex.passport.api.ActionResult;
import com.yandex.passport.api.FailedWithException;
import com.yandex.passport.api.Success;
import com.yandex.passport.api.SuccessItem;
import com.yandex.passport.api.SuccessUrl;

/**
 * How a screen of the account SDK hands its ActionResult back to the app: a result code and the
 * "passport-result-*" extras the app's result contract reads (13 with the "exception" extra, 42
 * with url and purpose, 44 with item and params, RESULT_OK for a plain success, RESULT_CANCELED
 * for anything else).
 */
public final class j_2 {
    private j_2() {
    }

    public static ActivityResult A(ActionResult result) {
        Intent data = new Intent();
        if (result instanceof Success) {
            return new ActivityResult(Activity.RESULT_OK, data);
        }
        if (result instanceof FailedWithException) {
            data.putExtra("exception", ((FailedWithException) result).throwable);
            return new ActivityResult(13, data);
        }
        if (result instanceof SuccessUrl) {
            data.putExtra("passport-result-url", ((SuccessUrl) result).url);
            data.putExtra("passport-result-purpose", ((SuccessUrl) result).purpose);
            return new ActivityResult(42, data);
        }
        if (result instanceof SuccessItem) {
            data.putExtra("passport-result-item", ((SuccessItem) result).item);
            data.putExtra("passport-result-params", ((SuccessItem) result).params);
            return new ActivityResult(44, data);
        }
        return new ActivityResult(Activity.RESULT_CANCELED, data);
    }
}
