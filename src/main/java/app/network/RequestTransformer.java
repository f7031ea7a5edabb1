/*
 * Hook that takes an OkHttp client builder and returns the builder to use.
 */
package app.network;

import okhttp3.OkHttpClient;

public interface RequestTransformer {
    OkHttpClient.Builder transform(OkHttpClient.Builder transformed);
}
