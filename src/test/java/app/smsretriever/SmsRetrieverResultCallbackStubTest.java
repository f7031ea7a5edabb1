/*
 * Exercises SmsRetrieverResultCallbackStub as a Binder by handing it raw Parcels, the way a remote
 * service would call it. Transaction code 1 carrying a Status settles the TaskCompletionSource
 * given to the stub. A success status completes the task, while a failing status fails it with an
 * ApiException that carries that status code. An unknown transaction code returns false and leaves
 * the task pending.
 */
package app.smsretriever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsRetrieverResultCallbackStubTest {
   private static final String DESCRIPTOR = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback";

   /**
    * Writes the AIDL layout the stub reads: the interface token, a 1 marking a non-null
    * parcelable, then the Status. Rewinding to position 0 is required, or the stub would start
    * reading past the written data.
    */
   private static boolean deliver(SmsRetrieverResultCallbackStub stub, int code, Status status) throws Exception {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeInt(1);
      status.writeToParcel(data, 0);
      data.setDataPosition(0);
      return stub.transact(code, data, Parcel.obtain(), 0);
   }

   @Test
   public void statusFromTheServiceCompletesTheRetrieverTask() throws Exception {
      TaskCompletionSource<Void> started = new TaskCompletionSource<>();
      assertTrue(deliver(new SmsRetrieverResultCallbackStub(started), 1, Status.RESULT_SUCCESS));
      assertTrue(started.getTask().isSuccessful());

      TaskCompletionSource<Void> failed = new TaskCompletionSource<>();
      assertTrue(deliver(new SmsRetrieverResultCallbackStub(failed), 1, new Status(CommonStatusCodes.API_NOT_CONNECTED)));
      assertEquals(CommonStatusCodes.API_NOT_CONNECTED, ((ApiException) failed.getTask().getException()).getStatusCode());

      TaskCompletionSource<Void> other = new TaskCompletionSource<>();
      assertFalse(deliver(new SmsRetrieverResultCallbackStub(other), 2, Status.RESULT_SUCCESS));
      assertFalse(other.getTask().isComplete());
   }
}
