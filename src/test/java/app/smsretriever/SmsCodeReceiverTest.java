/*
 * Sends SMS Retriever result broadcasts to the application and checks which code, if any, ends up
 * in PreferenceStorage. Each broadcast is followed by idling the main looper, so the receiver has
 * run before storage is read. A timeout status leaves no code stored, while a successful message
 * has its code stored.
 */
package app.smsretriever;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.yandex.passport.internal.storage.PreferenceStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** SMS code retrieval: the retrieved SMS the manifest's receiver hears. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeReceiverTest {
    @Test
    public void aRetrievedSmsKeepsItsCodeForTheAccountSdkAndATimeoutIsLeftAlone() {
        PreferenceStorage storage = new PreferenceStorage(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().sendBroadcast(retrieved(CommonStatusCodes.TIMEOUT, "Code 1111"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(storage.getSmsCode());

        RuntimeEnvironment.getApplication().sendBroadcast(retrieved(CommonStatusCodes.SUCCESS, "Your code: 482913. Do not share it"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only the digit run is kept; the words around it in the message are dropped.
        assertEquals("482913", storage.getSmsCode());
    }

    /**
     * Builds the intent the way the SMS Retriever API delivers it: its action, plus a Status
     * parcelable and the message text as extras.
     */
    private static Intent retrieved(int status, String message) {
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(status));
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras);
    }
}
