/*
 * Keeps proxy configuration from two sources. One is a response saved as JSON in preferences,
 * which is read and decoded again on every access. The other is a bundled raw resource, parsed
 * once into cachedResponse. Readers merge the two with the saved copy first and drop duplicates,
 * addBlockHost edits both, and saveResponse replaces the saved copy. Preferences and Resources
 * come from lazy providers built on the context.
 */
package app.bradenix;

import analytics.ContextProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import kotlin.text.Charsets;
import app.util.CommonUtilsKt;

import com.yandex.go.bradenix.models.Host;
import com.yandex.go.bradenix.models.ProxyResponse;
import com.yandex.go.bradenix.models.UrlGroup;

import kotlin.Result.Failure;
import kotlin.Lazy;
import lang.Result;
import kotlin.Unit;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.Json;

import metrica.MetricaDelegate;

import kotlin.ResultKt;

public final class ProxyRepository2 {

    /**
     * Holds the bundled configuration. It stays null until loadResponse parses the resource
     * successfully, and addBlockHost may replace it with an edited copy.
     */
    public ProxyResponse cachedResponse;
    public final MetricaDelegate metrica;
    /**
     * Created on first access through getPreferences, not when this object is constructed.
     */
    private final Lazy preferences;
    public final Lazy fallbackResources;

    public ProxyRepository2(Context context, MetricaDelegate metrica) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(metrica, "metrica");

        this.metrica = metrica;

        this.preferences = com.bumptech.glide.e_2.s0
                (new ContextProvider(context, 1));

        this.fallbackResources = com.bumptech.glide.e_2.s0
                (new ContextProvider(context, 2));
    }

    /**
     * Returns null when nothing is saved or when the saved JSON fails to decode. Decode failures
     * are not logged; only cancellation is rethrown.
     */
    public final ProxyResponse readCachedResponse() {
        SharedPreferences preferences = getPreferences();
        String string = preferences.getString("com.yandex.go.features.bradenix.PROXY_CACHE", null);
        ProxyResponse proxy = null;

        if (string != null) {
            ProxyResponse.Companion.serializer();
            Object createFailure;

            try {
                Json retrofitBuilder = Json.Default;
                retrofitBuilder.getClass();
                createFailure = CommonUtilsKt.decodeJsonValue(ProxyResponse.Companion.serializer(), string);
            } catch (Throwable th) {
                if (th instanceof CancellationException) {
                    throw th;
                }
                createFailure = ResultKt.createFailure(th);
            }

            Throwable th2 = Result.exceptionOrNull(createFailure);
            if (th2 != null) {
                th2.toString();
            }

            if (createFailure instanceof Failure) {
                createFailure = null;
            }

            proxy = (ProxyResponse) createFailure;
        }

        return proxy;
    }

    public final SharedPreferences getPreferences() {
        Object value = this.preferences.getValue();
        CommonUtilsKt.checkNotNullConcat(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    /**
     * The bundled resource is parsed at most once, also when the saved response is returned, and
     * then kept in cachedResponse (getAllUrlGroups merges its groups). If parsing
     * fails, the field stays null, so the next call tries again. A failure to close the stream is
     * only logged and does not change the result.
     */
    public final ProxyResponse loadResponse() {
        Object successResponse;
        ProxyResponse proxyResponse = readCachedResponse();
        // Nothing is done when a saved response exists and the bundle is already parsed. Traces:
        // saved present and bundle parsed returns the saved response; saved missing and bundle
        // parsed returns the bundle without touching the resource; saved missing and the resource
        // fails to parse returns null.
        if (proxyResponse == null || this.cachedResponse == null) {

            // Unit serves as the success value for both the parse and the close steps; a failure
            // replaces it with a failure result.
            Object obj = Unit.INSTANCE;
            if (this.cachedResponse == null) {

                Object value = this.fallbackResources.getValue();
                CommonUtilsKt.checkNotNullConcat(value, "getValue(...)");
                InputStream openRawResource = ((Resources) value)
                        .openRawResource(2131886090);
                CommonUtilsKt.checkNotNullConcat(openRawResource, "openRawResource(...)");

                try {
                    byte[] readAllBytes = kotlin.io.ByteStreamsKt.readBytes(openRawResource);
                    Charset charset = Charsets.UTF_8;
                    String str = new String(readAllBytes, charset);
                    Json retrofitBuilder = Json.Default;
                    retrofitBuilder.getClass();

                    this.cachedResponse = (ProxyResponse)
                            CommonUtilsKt.decodeJsonValue(ProxyResponse.Companion.serializer(), str);
                    successResponse = obj;

                } catch (Throwable th) {
                    // Every throwable, cancellation included, is captured here and logged below
                    // rather than thrown, so a bad resource leaves cachedResponse null.
                    successResponse = ResultKt.createFailure(th);
                }

                Throwable th = Result.exceptionOrNull(successResponse);
                if (th != null) {
                    this.metrica.logError("ProxyDataStore", "Failed to read proxy resource", th);
                }

                // The stream is closed after parsing whether or not the parse succeeded.
                try {
                    openRawResource.close();
                } catch (Throwable th2) {
                    obj = ResultKt.createFailure(th2);
                }

                Throwable th3 = Result.exceptionOrNull(obj);
                if (th3 != null) {
                    this.metrica.logError("ProxyDataStore", "Failed to close stream", th3);
                }
            }
            // The saved response takes precedence; the bundle is returned only when nothing is
            // saved.
            if (proxyResponse == null) {
                proxyResponse = this.cachedResponse;
            }
        }
        return proxyResponse;
    }

    /**
     * Overwrites the saved copy. apply updates the in-memory preferences at once and writes to
     * disk later, so the next readCachedResponse already sees the new JSON.
     */
    public final void saveResponse(ProxyResponse proxyResponse) {
        Json retrofitBuilder = Json.Default;
        retrofitBuilder.getClass();

        String jsonResponse = CommonUtilsKt.serializeToString(
                ProxyResponse.Companion.serializer(), proxyResponse);
        getPreferences().edit()
                .putString("com.yandex.go.features.bradenix.PROXY_CACHE", jsonResponse).apply();
    }

    /**
     * Drops the host from the saved and the bundled sources, so later selections skip it.
     */
    public final void addBlockHost(Host host) {
        // Each list loses only its first entry equal to host, through ArrayList.remove. The saved
        // copy is written back even when the host was absent, and URL groups, expiry and revision
        // carry over unchanged.
        ProxyResponse saved = readCachedResponse();
        if (saved != null) {
            ArrayList sources = new ArrayList(saved.sources);
            sources.remove(host);
            saveResponse(saved.copy(sources, saved.urlGroups, saved.getExpired(), saved.getRevision()));
        }
        ProxyResponse bundled = this.cachedResponse;
        if (bundled != null) {
            ArrayList sources = new ArrayList(bundled.sources);
            sources.remove(host);
            // Only the in-memory bundle changes; the raw resource itself still lists the host.
            this.cachedResponse = bundled.copy(sources, bundled.urlGroups, bundled.getExpired(), bundled.getRevision());
        }
    }

    /**
     * Saved hosts come first, then bundled ones, with later duplicates dropped by Host equality.
     * For example, saved [h1, h2] and bundled [h2, h3] give [h1, h2, h3]. Unlike getAllUrlGroups,
     * this does not call loadResponse, so bundled hosts appear only after the bundle has already
     * been parsed.
     */
    public final ArrayList<Host> getAllHosts() {
        ArrayList linkedList = new ArrayList();
        ProxyResponse response = readCachedResponse();
        if (response != null) {
            linkedList.addAll((Collection) response.sources);
        }
        ProxyResponse response2 = this.cachedResponse;
        if (response2 != null) {
            linkedList.addAll((Collection) response2.sources);
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator<Object> it = linkedList.iterator();
        while (it.hasNext()) {
            Object next = it.next();

            // HashSet.add returns false for a repeat, so each host stays at the position of its
            // first occurrence.
            if (hashSet.add((Host) next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Groups are deduplicated by id, and the first copy wins, so saved groups hide bundled ones
     * with the same id. For example, saved [A, B] and bundled [B2, C], where B2 has B's id, give
     * [A, B, C]. The bundled groups are read from cachedResponse, which loadResponse fills.
     */
    public final ArrayList<UrlGroup> getAllUrlGroups() {
        ArrayList linkedList = new ArrayList();
        ProxyResponse response = readCachedResponse();
        if (response != null) {
            linkedList.addAll((Collection) response.urlGroups);
        }
        // Called only to make sure cachedResponse is filled; its return value is ignored, and it
        // decodes the saved JSON once more.
        loadResponse();
        ProxyResponse response2 = this.cachedResponse;
        if (response2 != null) {
            linkedList.addAll((Collection) response2.urlGroups);
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator<Object> it = linkedList.iterator();
        while (it.hasNext()) {
            Object next = it.next();

            // Only the id is compared, not the whole group.
            if (hashSet.add(((UrlGroup) next).id)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
