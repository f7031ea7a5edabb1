/*
 * Builds an AuthenticatorClient for an activity. It also holds two CommonParamsProvider keys, each
 * made from a name string and the value 1L.
 */
package credentials;

import android.app.Activity;
import android.os.Looper;

import api.ApiDefinition;
import api.ClientDefaults;
import api.ClientOptions;
import api.ClientSettings;

import callbacks.IndexedCallback;

import client.AuthenticatorClient;

import com.bumptech.glide.d_2;

import platform.CommonParamsProvider;

public abstract class CredentialClientFactory {
    public static final CommonParamsProvider isUserVerifyingPlatformAuthenticatorAvailableForCredentialKey = new CommonParamsProvider("is_user_verifying_platform_authenticator_available_for_credential", 1L);
    public static final CommonParamsProvider isUserVerifyingPlatformAuthenticatorAvailableKey = new CommonParamsProvider("is_user_verifying_platform_authenticator_available", 1L);

    /**
     * The activity is passed as both of the first two client arguments. Callbacks go through
     * ClientSettings, which pairs an IndexedCallback made with 25 with the activity's main looper.
     * The options are the shared ClientDefaults.DEFAULT_OPTIONS, and each call returns a new
     * client.
     */
    public static AuthenticatorClient createClient(Activity activity) {
        ClientOptions options = ClientDefaults.DEFAULT_OPTIONS;
        IndexedCallback callback = new IndexedCallback(25);
        Looper mainLooper = activity.getMainLooper();
        d_2.v(mainLooper, "Looper must not be null.");
        ClientSettings settings = new ClientSettings(callback, mainLooper);
        ApiDefinition api = AuthenticatorClient.API;
        return new AuthenticatorClient(activity, activity, api, options, settings);
    }
}
