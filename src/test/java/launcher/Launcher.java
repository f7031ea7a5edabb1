// The program's start: Robolectric as the host boots the Application that the manifest names and
// the main screen, prints the screen's view tree, writes a PNG of it, then plays the web page's
// part: each line read from standard input is a call the page makes on a JS bridge object the app
// registered on its WebView, written as in JavaScript, e.g.  JsNativeApi.call("goplatform.openLinkInBrowser","3","[\"https://example.com\"]")
// It prints what the app sends back to the page (evaluated JS, loaded URLs) and the activities
// it starts. The stand-in backends (stub.server.StubServer) run for the whole session.
package launcher;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.yandex.passport.internal.provider.InternalProvider;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    static final String MAIN_SCREEN = "com.yandex.go.ui.PlatformActivity";
    static final Pattern CALL = Pattern.compile("^\\s*(\\w+)\\.(\\w+)\\((.*)\\)\\s*;?\\s*$");

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("start failed: " + failure.getException());
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The URL less the analytics parameters the account SDK's web pages are opened with (AnalyticsHelper's, the origin). */
    public static String withoutAnalytics(String url) {
        return url.replaceAll("(?<=[?&])(app_platform|manufacturer|model|app_id|app_version_name|deviceid|uuid|origin)=[^&]*(&|$)", "");
    }

    /** Keeps every script and URL the app hands to a WebView, in order, for the page's side (less the analytics parameters). */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        public static final List<String> sent = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            sent.add("js: " + script);
            super.evaluateJavascript(script, callback);
        }

        /** ShadowWebView's loadUrl(url) lands here too, with null headers. */
        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            sent.add("url: " + withoutAnalytics(url) + (headers == null || headers.isEmpty() ? "" : " " + headers));
            super.loadUrl(url, headers);
        }
    }

    @Test
    public void start() throws Exception {
        try (StubServer server = new StubServer()) {
            System.out.println("stand-in backends: " + server.url("/"));
            System.setProperty("payment.base_url", server.url("/payment/"));
            System.setProperty("webapp.manifest_url", server.url("/webapp/manifest.json"));
            System.setProperty("push.ack_url", server.url("/push/ack"));
            System.setProperty("passport.logout_base_url", server.url(""));
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            startProviders(app);
            pointSdkAt(app, server);
            startSdkProcess(app);
            Class<? extends Activity> screen;
            try {
                screen = Class.forName(MAIN_SCREEN).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(MAIN_SCREEN + " is not in the build (rider-app/exclude.txt)", e);
            }
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            settle();
            System.out.println("activity: " + activity.getClass().getName());
            View decor = activity.getWindow().getDecorView();
            printTree(decor, "  ");
            writePng(decor, new File("target/platform-screen.png").getAbsolutePath());
            report(app);

            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank()) continue;
                System.out.println("> " + line);
                try {
                    deliver(activity, line);
                } catch (Exception e) {
                    System.out.println("error: " + e);
                }
                settle();
                report(app);
            }
        }
    }

    /**
     * Android creates a process's content providers at its start (Firebase's and androidx.startup's
     * start their libraries there); Robolectric creates a manifest's provider only when it is first
     * called, so this creates the main process's ones.
     */
    public static void startProviders(Application app) throws Exception {
        // Android names the main process after the package where the manifest names none;
        // Robolectric leaves it null, which WorkManager reads as a secondary process.
        app.getApplicationInfo().processName = app.getPackageName();
        // androidx.startup and WorkManager keep the first app that started them for the JVM's life; a new
        // Application (each test has one) starts them afresh, as a new process does.
        ReflectionHelpers.setStaticField(androidx.startup.AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            if (!app.getPackageName().equals(provider.processName)) continue;
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** The account SDK beside the app, as tests that use it start it: URLs on the stand-ins, its process started, settled. */
    public static void startSdk(Application app, StubServer server) throws Exception {
        pointSdkAt(app, server);
        startSdkProcess(app);
        settle();
    }

    /**
     * Android runs the account SDK's provider and screens in the SDK's own process (the manifest's
     * ":passport"), whose Application start takes the SDK branch of BaseApplication.onCreate
     * (InternalProvider.d, set by the provider created there) and builds the SDK's component.
     * Robolectric hosts one process: this runs that process's start beside the main one, as a
     * second instance of the manifest's Application on the same base context.
     */
    public static Application startSdkProcess(Application app) throws Exception {
        Application sdk = app.getClass().getDeclaredConstructor().newInstance();
        ReflectionHelpers.callInstanceMethod(Application.class, sdk, "attach", ClassParameter.from(Context.class, app.getBaseContext()));
        InternalProvider.d = true;
        try {
            sdk.onCreate();
        } finally {
            InternalProvider.d = false;
        }
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            if (!provider.name.equals(InternalProvider.class.getName())) continue;
            ContentProvider real = Robolectric.buildContentProvider(InternalProvider.class).create(provider).get();
            ShadowContentResolver.registerProviderInternal(provider.authority, new SdkProcessProvider(real));
        }
        return sdk;
    }

    /**
     * The SDK's provider as the host reaches it across processes: Android answers a call on a binder
     * thread of the SDK's process, whose main thread stays free while the host's caller waits (a host
     * call from its main thread blocks only the host's). Robolectric hosts both on one main thread,
     * where the SDK's work for a call (its use cases run on the main dispatcher) would queue behind a
     * host main thread that waits for the answer. This runs the real provider's call on another
     * thread and, until the answer is there, has the waiting main thread run the main looper's tasks.
     */
    public static class SdkProcessProvider extends ContentProvider {
        /** The calls during which the host's main thread waited for the answer (on a device, a frozen screen while the SDK works). */
        public static final List<String> mainThreadWaits = new CopyOnWriteArrayList<>();
        static final ExecutorService BINDER = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "sdk-process-binder");
            thread.setDaemon(true);
            return thread;
        });
        final ContentProvider sdk;

        SdkProcessProvider(ContentProvider sdk) {
            this.sdk = sdk;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Future<Bundle> answer = BINDER.submit(() -> sdk.call(method, arg, extras));
            Thread main = Looper.getMainLooper().getThread();
            Runnable idle = () -> {
                if (Thread.currentThread() == main) shadowOf(Looper.getMainLooper()).idle();
            };
            try {
                while (!answer.isDone()) {
                    Object waiting = LockSupport.getBlocker(main);
                    if (Thread.currentThread() == main) idle.run();
                    // A main thread waiting in runBlocking (the host's synchronous API) runs what its event loop is handed.
                    else if (waiting instanceof CoroutineScope) {
                        if (!mainThreadWaits.contains(method)) mainThreadWaits.add(method);
                        CoroutineContext context = ((CoroutineScope) waiting).getCoroutineContext();
                        if (context.get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher loop) loop.dispatch(context, idle);
                    }
                    Thread.sleep(10);
                }
                return answer.get();
            } catch (ExecutionException e) {
                // The SDK's own exception reaches the caller as the direct call threw it.
                throw SdkProcessProvider.<RuntimeException>rethrow(e.getCause());
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> T rethrow(Throwable cause) throws T {
            throw (T) cause;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** The SDK's device-set experiment overrides point its backend, frontend and web URLs here. */
    public static void pointSdkAt(Context context, StubServer server) {
        String url = server.url("/").replaceAll("/$", "");
        context.getSharedPreferences("experiments_overrides", Context.MODE_PRIVATE).edit()
                .putString("backend_urls", url).putString("frontend_urls", url).putString("webam_urls", url).commit();
    }

    /** Calls the @JavascriptInterface method the line names on the bridge object of that name. */
    public static void deliver(Activity activity, String line) throws Exception {
        Matcher m = CALL.matcher(line);
        if (!m.matches()) throw new IllegalArgumentException("expected Name.method(args...)");
        WebView webView = findWebView(activity.getWindow().getDecorView());
        if (webView == null) throw new IllegalStateException("no WebView on the screen");
        Object bridge = shadowOf(webView).getJavascriptInterface(m.group(1));
        if (bridge == null) throw new IllegalStateException("no bridge " + m.group(1) + "; registered: " + bridgeNames(webView));
        JSONArray args = new JSONArray("[" + m.group(3) + "]");
        for (Method method : bridge.getClass().getMethods()) {
            if (!method.getName().equals(m.group(2)) || method.getParameterCount() != args.length()
                    || !method.isAnnotationPresent(JavascriptInterface.class)) continue;
            Object[] values = new Object[args.length()];
            Class<?>[] types = method.getParameterTypes();
            for (int i = 0; i < values.length; i++) {
                Object arg = args.get(i);
                if (types[i] == String.class) values[i] = args.isNull(i) ? null : arg.toString();
                else if (types[i] == int.class) values[i] = args.getInt(i);
                else if (types[i] == long.class) values[i] = args.getLong(i);
                else if (types[i] == double.class) values[i] = args.getDouble(i);
                else if (types[i] == boolean.class) values[i] = args.getBoolean(i);
                else values[i] = arg;
            }
            Object returned = method.invoke(bridge, values);
            if (method.getReturnType() != void.class) System.out.println("returned: " + returned);
            return;
        }
        throw new NoSuchMethodException("@JavascriptInterface " + m.group(2) + " with " + args.length() + " argument(s)");
    }

    /** What reaches the page: work on Dispatchers.IO posts its answer to the main looper after settle() may have
     *  found that quiet, so this settles until something is sent, for at most 2 s. */
    public static List<String> answered() throws InterruptedException {
        long end = System.currentTimeMillis() + 2000;
        do settle(); while (RecordingWebView.sent.isEmpty() && System.currentTimeMillis() < end);
        return List.copyOf(RecordingWebView.sent);
    }

    /** The screen [activity] starts for a result from work on Dispatchers.IO (the page's login opens the sign-in
     *  screen there): settles until it is started, at most 100 settles. */
    public static ShadowActivity.IntentForResult startedForResult(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivityForResult() == null; i++) settle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** FileProvider keeps each authority's roots from its first use in the process, and each test has directories
     *  of its own: a test that names files forgets the roots another test left before, and its own after. */
    public static void forgetFileProviderRoots() throws Exception {
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Runs the test's block with the device in a Persian locale (its qualifiers and the default
     * Locale), whose number inputs take the locale's own digits; the default Locale is restored.
     */
    public static void inPersianLocale(org.junit.function.ThrowingRunnable block) throws Throwable {
        java.util.Locale locale = java.util.Locale.getDefault();
        RuntimeEnvironment.setQualifiers("fa-rIR");
        java.util.Locale.setDefault(new java.util.Locale("fa", "IR"));
        try {
            block.run();
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    /** Runs the main looper until the app's background work has stopped posting to it. */
    public static void settle() throws InterruptedException {
        for (int quiet = 0, round = 0; quiet < 5 && round < 100; round++) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
            Thread.sleep(20);
        }
    }

    /**
     * An intent as Android hands it to the screen it starts (or back to the caller): written to a
     * Parcel and read back. Robolectric hands over the same object, so a value whose creator reads
     * something else than its writeToParcel wrote passes unnoticed without this.
     */
    public static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(Launcher.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    static void writePng(View view, String png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    static void report(Application app) {
        for (String item : RecordingWebView.sent) System.out.println(item);
        RecordingWebView.sent.clear();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + intent + (intent.getExtras() != null ? " extras=" + intent.getExtras() : ""));
        }
    }

    static void printTree(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            line.append(" #");
            try {
                line.append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(view.getId());
            }
        }
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() != View.VISIBLE) line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) line.append(" \"").append(((TextView) view).getText()).append('"');
        if (view instanceof WebView) line.append(" bridges=").append(bridgeNames((WebView) view));
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTree(group.getChildAt(i), indent + "  ");
        }
    }

    public static WebView findWebView(View view) {
        List<WebView> found = findWebViews(view);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every WebView in the view's tree, in drawing order (a window opened over the page comes after it). */
    public static List<WebView> findWebViews(View view) {
        List<WebView> found = new ArrayList<>();
        if (view instanceof WebView) {
            found.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(findWebViews(group.getChildAt(i)));
        }
        return found;
    }

    static Object bridgeNames(WebView webView) {
        try {
            Field field = ShadowWebView.class.getDeclaredField("javascriptInterfaces");
            field.setAccessible(true);
            return ((Map<?, ?>) field.get(Shadow.extract(webView))).keySet();
        } catch (ReflectiveOperationException e) {
            return "?";
        }
    }
}
