/*
 * Lets OkHttp read and write cookies through the WebView cookie store held by a CookieReader. A
 * load turns the store's cookie header for a URL back into OkHttp cookies. A save posts each
 * cookie as a task on a handler held in a Lazy, then posts a flush of the store.
 * setCookieWithRetry writes one cookie and, through CookieRemovalCallback, tries again while the
 * store reports failure. With a null cookieManager, loads return an empty list and
 * setCookieWithRetry does nothing.
 */
package app.cookies;


import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.os.Handler;

import app.passport.CookieReader;

import app.tasks.TaskRunnable;

import kotlin.text.StringsKt;

import app.util.CommonUtilsKt;

import com.bumptech.glide.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class CookieJarImpl implements CookieJar {
    public final CookieReader webCookieStore;
    public final Lazy handler;

    public CookieJarImpl(CookieReader cookieReader) {
        this.webCookieStore = cookieReader;
        this.handler = e_2.s0(MainHandlerFactory.INSTANCE);
    }

    public final void setCookieWithRetry(Cookie cookie, int i) {
        String url = new StringBuilder(cookie.secure() ? "https://" : "http://").append(cookie.domain())
                .append(cookie.path()).toString();
        cookie.toString();
        String cookieString = cookie.toString();
        CookieRemovalCallback callback = new CookieRemovalCallback(this, cookie, i);
        CookieReader cookieReader = this.webCookieStore;
        cookieReader.getClass();
        CommonUtilsKt.checkParameterNotNull(url, "url");
        android.webkit.CookieManager cookieManager = cookieReader.cookieManager;
        if (cookieManager != null) {
            cookieManager.setCookie(url, cookieString, callback);
        }
    }

    @Override // CookieJar
    public final List loadForRequest(HttpUrl url) {
        CommonUtilsKt.checkParameterNotNull(url, "url");
        CookieReader cookieReader = this.webCookieStore;
        cookieReader.getClass();
        String str = url.toString();
        CommonUtilsKt.checkParameterNotNull(str, "url");
        android.webkit.CookieManager cookieManager2 = cookieReader.cookieManager;
        String cookieHeader;
        if (cookieManager2 != null) {
            cookieHeader = cookieManager2.getCookie(str);
        } else {
            cookieHeader = null;
        }

        Map map;
        if (cookieHeader != null && cookieHeader.length() != 0) {
            Iterable parts = (Iterable) StringsKt.split(cookieHeader, new String[]{"; "}, false, 0);
            // Sizes the map for the number of parts. Kotlin's mapCapacity gives n/0.75+1 for three
            // or more, so 30 parts ask for 41, and any result under 16 is raised to 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parts, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            map = new LinkedHashMap<>(initialCapacity);
            for (String str2 : (Iterable<String>) parts) {
                // Each part is split at its first '=', so 'b=2=3' maps b to '2=3'. A repeated name
                // keeps its first position in the map but takes the last value.
                map.put(StringsKt.substringBefore(str2, "=", str2), StringsKt.substringAfter(str2, "=", str2));
            }
        } else {
            map = MapsKt.emptyMap();
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            // Each rebuilt cookie takes the request URL's host and default path, because the
            // header carries only names and values. Pairs that OkHttp rejects are dropped.
            Cookie parsed = Cookie.parse(url, ((String) entry.getKey()) + '=' + ((String) entry.getValue()));
            if (parsed != null) {
                arrayList.add(parsed);
            }
        }
        return arrayList;
    }

    @Override // CookieJar
    public final void saveFromResponse(HttpUrl url, List list) {
        CommonUtilsKt.checkParameterNotNull(url, "url");
        Iterator it = list.iterator();
        // Writes are posted to the handler, and so is the flush, which runs after them (it ran at
        // once, before the writes, and kept none of them on disk: mended).
        while (it.hasNext()) {
            ((Handler) handler.getValue()).post(new TaskRunnable(this, 18, (Cookie) it.next()));
        }
        // An empty list still gets the flush posted. With a null cookieManager the cookie tasks
        // are posted but no flush is.
        android.webkit.CookieManager cookieManager = this.webCookieStore.cookieManager;
        if (cookieManager != null) {
            ((Handler) handler.getValue()).post(cookieManager::flush);
        }
    }
}
