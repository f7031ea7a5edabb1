/*
 * Static setup of the sign-in service descriptor: a ServiceKey built with 11 and a ServiceApi
 * named "SignIn.API" that uses that key and a fresh ClientBuilder.
 */
package signin;

import com.google.android.gms.common.api.Scope;

import api.ClientBuilder;
import api.ServiceApi;

import client.ServiceKey;

public abstract class SignInApi {

    public static final ServiceKey CLIENT_KEY;
    public static final ServiceApi API;

    static {
        ClientBuilder builder = new ClientBuilder();
        CLIENT_KEY = new ServiceKey(11);
        new Scope(1, "profile");
        new Scope(1, "email");
        API = new ServiceApi("SignIn.API", CLIENT_KEY, builder);
    }
}
