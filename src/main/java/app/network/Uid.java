/*
 * Turns one OkHttp call's outcome into the settlement of its TaskCompletion. A transport failure
 * rejects it. Any HTTP answer resolves it with a NetworkResponse, error statuses included.
 */
package app.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP callback that settles a request's task with its NetworkResponse, or with the error.
 */
public final class Uid implements Callback {
    public final TaskCompletion completion;

    public Uid(TaskCompletion completion) {
        this.completion = completion;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // String.valueOf turns a null message into the text "null", so the error always has a
        // message.
        this.completion.reject(new PaymentError(String.valueOf(e.getMessage()), e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Try-with-resources closes the body after its bytes are read, even when reading throws.
        try (ResponseBody body = response.body()) {
            NetworkResponse.Body content = null;
            if (body != null) {
                MediaType type = body.contentType();
                content = new NetworkResponse.Body(body.bytes(),
                        type != null && type.charset() != null ? type.charset() : StandardCharsets.UTF_8);
            }
            this.completion.resolve(new NetworkResponse(response.code(), content));
        } catch (IOException e) {
            // A body that fails mid-read rejects the task instead of resolving it.
            onFailure(call, e);
        }
    }
}
