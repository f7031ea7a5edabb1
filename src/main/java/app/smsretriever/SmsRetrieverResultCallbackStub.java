/*
 * Binder callback that holds a TaskCompletionSource. Attaching itself under the callback
 * descriptor makes in-process lookups return this object and gives enforceInterface its expected
 * token.
 */
package app.smsretriever;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsRetrieverResultCallbackStub extends SmsRetrieverStub {
        public final TaskCompletionSource callback;

        public SmsRetrieverResultCallbackStub(TaskCompletionSource taskResultSource) {
            this.callback = taskResultSource;
            attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
        }

    }
