package app.jsbridge2;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.webkit.WebView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.yandex.go.ui.PlatformActivity;

import io.appmetrica.analytics.AppMetrica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import launcher.Launcher;

import static app.jsbridge2.JsNativeMethodAdapterTest.call;
import static app.jsbridge2.JsNativeMethodAdapterTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page's links, windows, permissions, content and reload calls on the running main screen's JsNativeApi bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class JsBridgeJobsTest {

    private static String reply(String id, String value) {
        return "js: handlePromiseResult(\"" + id + "\", \"\", " + value + ")";
    }

    @Test
    public void aNewLinkOpensInAWindowOverThePageAndPopToMainClosesIt() throws Exception {
        Activity activity = start();
        WebView page0 = Launcher.findWebViews(activity.getWindow().getDecorView()).get(0);
        String page = page0.getUrl();
        assertEquals(List.of("url: https://example.com/next", reply("1", "null")), call(activity, "openNewWebLink", "1", "[\"https://example.com/next\"]"));
        // The link opens in a window of its own over the page, which stays loaded beneath it.
        List<WebView> windows = Launcher.findWebViews(activity.getWindow().getDecorView());
        assertEquals(2, windows.size());
        assertEquals("https://example.com/next", windows.get(1).getUrl());
        assertEquals(page, page0.getUrl());
        assertEquals(List.of(reply("2", "null")), call(activity, "app.popToMainWindow", "2", "[]"));
        assertEquals(List.of(page0), Launcher.findWebViews(activity.getWindow().getDecorView()));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlatformActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * The back press with a window open over the page steps the window back through its own pages,
     * then closes it; the page beneath keeps its place and the screen stays.
     */
    @Test
    public void backStepsTheWindowOverThePageBackThenClosesIt() throws Exception {
        Activity activity = start();
        WebView page0 = Launcher.findWebViews(activity.getWindow().getDecorView()).get(0);
        String page = page0.getUrl();
        call(activity, "openNewWebLink", "1", "[\"https://example.com/next\"]");
        WebView window = Launcher.findWebViews(activity.getWindow().getDecorView()).get(1);
        // The window's pages as its web view records them: the link, then a page it went on to.
        shadowOf(window).pushEntryToHistory("https://example.com/next");
        shadowOf(window).pushEntryToHistory("https://example.com/next/more");
        activity.onBackPressed();
        assertEquals("https://example.com/next", window.getUrl());
        activity.onBackPressed();
        Launcher.settle();
        assertEquals(List.of(page0), Launcher.findWebViews(activity.getWindow().getDecorView()));
        assertEquals(page, page0.getUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aGrantedLocationRequestIsAnsweredGrantedAndTheSettingsOpen() throws Exception {
        Activity activity = start();
        assertEquals(List.of(reply("3", "\"denied\"")), call(activity, "private.systemPermissions.query", "3", "[\"geolocation\"]"));
        assertEquals(List.of(), call(activity, "private.systemPermissions.request", "4", "[\"geolocation\"]"));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(activity).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertEquals(List.of(reply("4", "\"granted\"")), Launcher.answered());
        assertEquals(List.of(reply("5", "\"granted\"")), call(activity, "private.systemPermissions.query", "5", "[\"geolocation\"]"));

        assertEquals(List.of(reply("6", "null")), call(activity, "openSettingsMenu", "6", "[]"));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    /** A permission the page asks for while the app is in the background is asked once the main screen is back in front,
     *  not from the stopped screen (a device refuses the permission screen's start from the background, so the request
     *  and every later one behind it waited for good); the user's answer there reaches the page. */
    @Test
    public void aPermissionAskedInTheBackgroundIsAskedOnTheReturn() throws Exception {
        org.robolectric.android.controller.ActivityController<PlatformActivity> screen = Robolectric.buildActivity(PlatformActivity.class).setup();
        Launcher.settle();
        Activity activity = screen.get();
        screen.pause().stop();
        assertEquals(List.of(), call(activity, "private.systemPermissions.request", "25", "[\"geolocation\"]"));
        Launcher.settle();
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        screen.restart().resume();
        ShadowActivity.PermissionsRequest asked = null;
        for (int i = 0; i < 100 && asked == null; i++) {
            Launcher.settle();
            asked = shadowOf(activity).getLastRequestedPermission();
        }
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertEquals(List.of(reply("25", "\"granted\"")), Launcher.answered());
    }

    /** Below Android 13 notifications take no runtime permission: the page's request for them is answered from the app's
     *  notification setting (ActivityCompat dropped the permission there, asked nothing and answered nothing). */
    @Test
    public void aNotificationsRequestBelowAndroid13IsAnsweredFromTheNotificationSetting() throws Exception {
        Activity activity = start();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertEquals(List.of(reply("18", "\"granted\"")), call(activity, "private.systemPermissions.request", "18", "[\"notifications\"]"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    /** The page asks for the location, then for the contacts while the location's dialog is still up: the location the user
     *  grants reaches the page, and the contacts are asked after it (both were asked at once, and Android's at-once empty
     *  answer to the second request, a cancel, answered both denied). */
    @Test
    public void aPermissionAskedWhileAnotherIsUpIsAskedAfterIt() throws Exception {
        Activity activity = start();
        assertEquals(List.of(), call(activity, "private.systemPermissions.request", "19", "[\"geolocation\"]"));
        Intent location = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(List.of(), call(activity, "private.systemPermissions.request", "20", "[\"contacts\"]"));
        assertEquals(List.of(reply("19", "\"granted\"")), answer(activity, location, PackageManager.PERMISSION_GRANTED));
        Intent contacts = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(List.of(reply("20", "\"denied\"")), answer(activity, contacts, PackageManager.PERMISSION_DENIED));
    }

    /** Answers the system's permission screen started by [request] as the user does, each permission with [result]. */
    private static List<String> answer(Activity activity, Intent request, int result) throws Exception {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.getApplication()).grantPermissions(names);
        Launcher.RecordingWebView.sent.clear();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        return Launcher.answered();
    }

    @Test
    public void sharedTextGoesToTheChooserAndSavedContentToDownloads() throws Exception {
        Activity activity = start();
        assertEquals(List.of(reply("7", "null")), call(activity, "app.shareContent", "7", "[\"{\\\"text\\\":\\\"See you\\\"}\"]"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("See you", send.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(List.of(reply("8", "null")),
                call(activity, "app.saveContent", "8", "[\"{\\\"name\\\":\\\"trip.txt\\\",\\\"mimeType\\\":\\\"text/plain\\\",\\\"data\\\":\\\"aGVsbG8=\\\"}\"]"));
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "trip.txt");
        assertEquals("hello", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    /** Each file of a share reaches the chooser under its own URI, which reads back that file's content. */
    @Test
    public void twoSharedFilesReachTheChooserEachWithItsOwnContent() throws Exception {
        Activity activity = start();
        assertEquals(List.of(reply("17", "null")), call(activity, "app.shareContent", "17", "[\"{\\\"text\\\":\\\"Receipts\\\"}\",\"{\\\"files\\\":["
                + "{\\\"name\\\":\\\"a.txt\\\",\\\"mimeType\\\":\\\"text/plain\\\",\\\"data\\\":\\\"aGVsbG8=\\\"},"
                + "{\\\"name\\\":\\\"b.txt\\\",\\\"mimeType\\\":\\\"text/plain\\\",\\\"data\\\":\\\"d29ybGQ=\\\"}]}\"]"));
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<String> contents = new java.util.ArrayList<>();
        // The streams are left open: closing a ParcelFileDescriptor under Robolectric needs java.io opened to it.
        for (Uri uri : send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            contents.add(new String(activity.getContentResolver().openInputStream(uri).readAllBytes(), "UTF-8"));
        }
        assertEquals(List.of("hello", "world"), contents);
    }

    /**
     * A share's files are decoded and written off the main thread, on the default dispatcher the first commit gives
     * the share: while the main thread is busy the page's shared file is already in the cache, and the chooser opens.
     */
    @Test
    public void aSharedFileIsWrittenWhileTheMainThreadIsBusy() throws Exception {
        Activity activity = start();
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File shared = new File(dir, "share0.data");
        shared.delete();
        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.app.shareContent\",\"18\"," + org.json.JSONObject.quote("[\"{\\\"text\\\":\\\"Receipt\\\"}\",\"{\\\"files\\\":["
                + "{\\\"name\\\":\\\"a.txt\\\",\\\"mimeType\\\":\\\"text/plain\\\",\\\"data\\\":\\\"aGVsbG8=\\\"}]}\"]") + ")");
        // The test holds the main thread here: its looper runs nothing until the wait ends.
        for (int i = 0; i < 100 && !shared.exists(); i++) Thread.sleep(20);
        assertTrue(shared.exists());
        assertEquals(List.of(reply("18", "null")), Launcher.answered());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** A share the page closes the main screen during (its files are written off the main thread) starts no chooser
     *  from the finished screen (it did, over whatever the user had gone back to). */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, ChooserHeld.class})
    public void aShareThePageClosedTheScreenDuringOpensNoChooser() throws Exception {
        Activity activity = start();
        ChooserHeld.held = new java.util.concurrent.CountDownLatch(1);
        try {
            Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.app.shareContent\",\"30\"," + org.json.JSONObject.quote("[\"{\\\"text\\\":\\\"See you\\\"}\"]") + ")");
            call(activity, "closePage", "31", "[]");
        } finally {
            ChooserHeld.held.countDown();
        }
        for (int i = 0; i < 10; i++) Launcher.settle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** The system's chooser intent, made once the test lets the share go on. */
    @Implements(Intent.class)
    public static class ChooserHeld extends org.robolectric.shadows.ShadowIntent {
        static java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(0);

        @Implementation
        protected static Intent createChooser(Intent target, CharSequence title) throws InterruptedException {
            held.await(5, java.util.concurrent.TimeUnit.SECONDS);
            return new Intent(Intent.ACTION_CHOOSER).putExtra(Intent.EXTRA_INTENT, target);
        }
    }

    /** Stands in for the system contacts app's provider: two contacts, by the picked phone's number in its URI. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow("2".equals(uri.getLastPathSegment()) ? new Object[] {"Bob", "+15550101"} : new Object[] {"Ann", "+15550100"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The page asks for a contact twice before the first pick (a double tap): the pickers open one after the other, each
     *  pick answering its own call (both opened at once, results go by request code alone: the first pick answered both
     *  calls and the second reached no one). */
    @Test
    public void twoContactPicksAtOnceAreEachAnsweredWithTheirOwnPick() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        Activity activity = start();
        assertEquals(List.of(), call(activity, "selectContacts", "22", "[]"));
        assertEquals(List.of(), call(activity, "selectContacts", "23", "[]"));
        Intent first = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, first.getAction());
        shadowOf(activity).receiveResult(first, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/1")));
        assertEquals(List.of(reply("22", "[{\"name\":\"Ann\",\"phone\":\"+15550100\"}]")), Launcher.answered());
        ShadowActivity.IntentForResult second = null;
        for (int i = 0; i < 100 && second == null; i++) {
            Launcher.settle();
            second = shadowOf(activity).getNextStartedActivityForResult();
        }
        Launcher.RecordingWebView.sent.clear();
        shadowOf(activity).receiveResult(second.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/2")));
        assertEquals(List.of(reply("23", "[{\"name\":\"Bob\",\"phone\":\"+15550101\"}]")), Launcher.answered());
    }

    /** The page's contact pick made while the app is in the background (the page runs on) opens the picker once the main
     *  screen is back in front, not from the stopped screen (a device refuses a start from the background, and the pick,
     *  and every later one behind it, waited for good); the contact picked there answers the page. */
    @Test
    public void aContactPickMadeInTheBackgroundOpensThePickerOnTheReturn() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        org.robolectric.android.controller.ActivityController<PlatformActivity> screen = Robolectric.buildActivity(PlatformActivity.class).setup();
        Launcher.settle();
        Activity activity = screen.get();
        screen.pause().stop();
        assertEquals(List.of(), call(activity, "selectContacts", "24", "[]"));
        Launcher.settle();
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        screen.restart().resume();
        ShadowActivity.IntentForResult picker = null;
        for (int i = 0; i < 100 && picker == null; i++) {
            Launcher.settle();
            picker = shadowOf(activity).getNextStartedActivityForResult();
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/2")));
        assertEquals(List.of(reply("24", "[{\"name\":\"Bob\",\"phone\":\"+15550101\"}]")), Launcher.answered());
    }

    /** On a device with no contact picker the page's contact pick is answered with no contact and the screen stays (the
     *  picker's ActivityNotFoundException crashed the screen and the page was never answered). */
    @Test
    public void aContactPickWithNoPickerInstalledIsAnsweredWithNoContact() throws Exception {
        Activity activity = start();
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(List.of("js: handlePromiseResult(\"21\", \"\", generateError(\"No contact selected\"))"), call(activity, "selectContacts", "21", "[]"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theInstallationsUuidFromTheMetricsSdkReachesThePage() throws Exception {
        List<String> sent = call(start(), "getUUID", "13", "[]");
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).matches("js: handlePromiseResult\\(\"13\", \"\", \"[0-9a-f]{32}\"\\)"));
    }

    /** Records what reaches the Adjust SDK, which is never started here (no signature library, placeholder app token). */
    @Implements(Adjust.class)
    public static class AdjustSink {
        static final List<AdjustEvent> tracked = new CopyOnWriteArrayList<>();
        @Implementation protected static void trackEvent(AdjustEvent event) { tracked.add(event); }
    }

    /** Records the events that reach AppMetrica, which refuses the placeholder API key; its device id is the one a start-up answer gave. */
    @Implements(AppMetrica.class)
    public static class MetricaSink {
        public static final List<String> events = new CopyOnWriteArrayList<>();
        /** As AppMetrica sends the attributes: its JSON writer. */
        @Implementation protected static void reportEvent(String name, Map<String, Object> params) { events.add(name + " " + new org.json.JSONObject(params)); }
        @Implementation protected static void reportEvent(String name) { events.add(name); }
        @Implementation protected static String getDeviceId(android.content.Context context) { return "device-1"; }
    }

    /** The page's analytics calls: the device id is the metrics SDK's (none offline: it comes with the SDK's
     *  start-up answer); the Adjust event reaches the Adjust SDK as the page gave it (null parameters dropped), the timestamped
     *  event reaches AppMetrica with the time since the app's start and the signed-in account's uid and type; each is answered. */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, AdjustSink.class, MetricaSink.class})
    public void theDeviceIdIsTheMetricsSdksAndTheAnalyticsEventsReachTheirSdks() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("passport_creds", 0).edit().putLong("KEY_UID", 7).putString("KEY_ACCOUNT_TYPE", "yandex").commit();
        Activity activity = start();
        assertEquals(List.of(reply("14", "\"device-1\"")), call(activity, "getDeviceId", "14", "[]"));
        assertEquals(List.of(reply("15", "null")), call(activity, "app.sendAdjustEvent", "15", "[\"abc123\",\"{\\\"callbackParameters\\\":{\\\"k\\\":\\\"v\\\",\\\"n\\\":null},"
                + "\\\"partnerParameters\\\":{\\\"p\\\":\\\"q\\\"},\\\"revenue\\\":{\\\"amount\\\":1.5,\\\"currency\\\":\\\"EUR\\\"},\\\"transactionId\\\":\\\"t1\\\",\\\"callbackId\\\":\\\"c1\\\"}\"]"));
        AdjustEvent event = AdjustSink.tracked.get(0);
        assertEquals(List.of("abc123", Map.of("k", "v"), Map.of("p", "q"), 1.5, "EUR", "t1", "c1"), List.of(event.getEventToken(),
                event.getCallbackParameters(), event.getPartnerParameters(), event.getRevenue(), event.getCurrency(), event.getOrderId(), event.getCallbackId()));
        assertEquals(List.of(reply("16", "null")), call(activity, "app.sendPerformanceEvent", "16", "[\"page_ready\"]"));
        for (int i = 0; i < 100 && MetricaSink.events.stream().noneMatch(e -> e.startsWith("page_ready ")); i++) Thread.sleep(20);
        assertTrue(MetricaSink.events.toString(), MetricaSink.events.stream().anyMatch(e -> e.matches("page_ready \\{\"timesinceapplaunch\":\"\\d+\",\"commonparams\":\\{\"account_uid\":\"7\",\"account_type\":\"yandex\"}}")));
    }

    @Test
    public void forceUpdateClearsTheWebDataAndReloadsThePage() throws Exception {
        Activity activity = start();
        WebView webView = Launcher.findWebView(activity.getWindow().getDecorView());
        assertEquals(List.of(reply("9", "null")), call(activity, "app.forceUpdate", "9", "[]"));
        assertTrue(shadowOf(webView).wasClearCacheCalled() && shadowOf(webView).didClearCacheIncludeDiskFiles());
        assertTrue(shadowOf(webView).wasClearHistoryCalled());
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }
}
