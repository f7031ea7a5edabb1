/*
 * Callback contract for a sign-in service client, covering the start, a result with an interactive
 * flag, the resolved response and disconnection.
 */
package signin;

import api.ServiceClient;

import response.SignInResponse;

import result.SignInResult;

public interface SignInListener extends ServiceClient {

    void onSignInResult(SignInResult result, boolean isInteractive);

    void onDisconnected();

    void onSignInStarted();

    void onResolved(SignInResponse response);
}
