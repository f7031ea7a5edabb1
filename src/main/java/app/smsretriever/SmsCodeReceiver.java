package app.smsretriever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.yandex.passport.internal.storage.PreferenceStorage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hears the sign-in SMS the SMS retriever caught: its code (the first group of 4 to 8 digits
 * standing alone; null when there is none) is kept as the account SDK's smsCode, and the SDK is
 * told through its local broadcast, which the waiting getSms command (SmsCodePerformer) reads.
 * A timeout or any other status is left alone.
 */
public final class SmsCodeReceiver extends BroadcastReceiver {
    public static final String ACTION_SMS_CODE_RECEIVED = "com.yandex.passport.internal.SMS_CODE_RECEIVED";

    private static final Pattern CODE = Pattern.compile("\\b(\\d{4,8})\\b");

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        new PreferenceStorage(context).setSmsCode(parseCode(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)));
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_SMS_CODE_RECEIVED));
    }

    /** The code in the message, or null. */
    public static String parseCode(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = CODE.matcher(message);
        return matcher.find() ? matcher.group(1) : null;
    }
}
