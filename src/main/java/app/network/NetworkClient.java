/*
 * Builds an OkHttp client from the given settings and sends requests through it asynchronously.
 * The constructor adds optional body logging, then each supplied interceptor, then lets an
 * optional transformer adjust the builder, and sets an optional DNS resolver. Calls run on one
 * named thread, with at most one request in flight. `execute` builds the HTTP request through an
 * action bound to this client, enqueues the call, and returns the task of a completion object that
 * is handed to the call's callback.
 */
package app.network;

import app.json4.CursorWrapper;
import app.json4.ListCursor;
import com.yandex.passport.internal.ui.bouncer.loading.TaggedLambda;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;
import payment.auth.ViewModelAction;

public final class NetworkClient implements RequestExecutor {
    public final kotlin.jvm.functions.Function0 context;
    public final RequestQueue listener;
    public final okhttp3.OkHttpClient client;
    public final DefaultExecutorService queue;

    public NetworkClient(kotlin.jvm.functions.Function0 context, CompletedValue completed, RequestQueue listener) {
        this.context = context;
        this.listener = listener;
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // Logging is added before the caller's interceptors, so it sees each request before they
        // change it.
        if (completed.loggingEnabled) {
            okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
            logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        for (okhttp3.Interceptor interceptor : (List<okhttp3.Interceptor>) completed.interceptors) {
            builder.addInterceptor(interceptor);
        }
        // The transformer runs after all interceptors are added, so it sees the whole builder; a
        // null transformer is skipped.
        RequestTransformer transformer = completed.transformer;
        if (transformer != null) {
            transformer.transform(builder);
        }
        okhttp3.Dns proxy = completed.proxy;
        if (proxy != null) {
            builder.dns(proxy);
        }
        // The thread factory is given this fixed name, so every thread created for dispatch
        // carries it.
        String threadName = "com.yandex.infra.".concat("NetworkRequestExecutor");
        Intrinsics.checkNotNullParameter(threadName, "name");
        ThreadExecutor defaultExecutor = ExecutorDefaults.executor;
        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(threadName, 0, true));
        Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(threadFactory(name, true))");
        ThreadExecutor threadExecutor = new ThreadExecutor(service);
        DefaultExecutorService dispatcherService = new DefaultExecutorService(threadExecutor, 0);
        // Requests are dispatched one at a time on a single dedicated thread.
        okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher(dispatcherService);
        // A limit of one keeps calls strictly sequential; further enqueued calls wait in the
        // dispatcher's queue until the running one ends.
        dispatcher.setMaxRequests(1);
        builder.dispatcher(dispatcher);
        this.client = builder.build();
        this.queue = new DefaultExecutorService();
        new CursorWrapper(new ListCursor());
    }

    public NetworkClient(URL url, CompletedValue completed, RequestQueue listener) {
        this(new TaggedLambda(22, url), completed, listener);
    }

    @Override // app.network.RequestExecutor
    public final RequestTask execute(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        ViewModelAction action = new ViewModelAction(this, 8, request);
        SerialExecutor on = this.queue.executor;
        Intrinsics.checkNotNullParameter(on, "on");
        TaskCompletion onto = new TaskCompletion(on);
        // The request is built on the caller's thread, so an exception while building it is thrown
        // from `execute` itself.
        okhttp3.Request httpRequest = (okhttp3.Request) action.invoke();
        // The callback is given the completion object whose task is returned below.
        this.client.newCall(httpRequest).enqueue(new Uid(onto));
        return onto.task;
    }
}
