package com.yandex.passport.internal.network.requester;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads a picture (an account's avatar, an app's icon) over the SDK's HTTP client. The load is a
 * task: whoever runs it gets the decoded bitmap, or an IOException when the answer is no picture.
 */
public final class ImageLoadingClient {
    public final OkHttpClient okHttpClient;

    public ImageLoadingClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public Callable<Bitmap> load(String url) {
        return () -> {
            try (Response response = okHttpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("image " + url + ": HTTP " + response.code());
                }
                Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                if (bitmap == null) {
                    throw new IOException("image " + url + ": not a picture");
                }
                return bitmap;
            }
        };
    }
}
