/*
 * Downloads data from a Host over OkHttp, routing name resolution through an IpResolver so the
 * host's listed IPs, plus any extra ones passed in, are used before system DNS. executeRequest
 * builds the URL, the headers and a per-call client with its own timeouts and resolver. fetch and
 * fetchString run it, check the response, read the whole body and close the response on every
 * path. IpResolver reads the metrica delegate back from this client to log addresses it cannot
 * resolve.
 */
package app.bradenix;

import app.util.CommonUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.yandex.go.bradenix.models.Host;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import metrica.MetricaDelegate;

import kotlin.io.CloseableKt;

public final class BypassApiClient {

    public final String userAgent;
    /**
     * Each request derives its own client from this one with newBuilder, so the timeouts and
     * resolver set per call never change this instance.
     */
    public final OkHttpClient httpClient;
    public final MetricaDelegate metrica;

    public BypassApiClient(String userAgent, OkHttpClient httpClient,
                           MetricaDelegate metricaDelegate) {
        CommonUtilsKt.checkParameterNotNull(userAgent, "userAgent");
        CommonUtilsKt.checkParameterNotNull(metricaDelegate, "metricaDelegate");

        this.userAgent = userAgent;
        this.httpClient = httpClient;
        this.metrica = metricaDelegate;
    }

    /**
     * Uses a 30-second connect and read timeout, no query parameters and no extra IPs. A non-2xx
     * status or a missing body becomes an IOException.
     */
    public final byte[] fetch(Host host) throws IOException {
        CommonUtilsKt.checkParameterNotNull(host, "host");

        Response response = executeRequest(
                host, 30L, MapsKt.emptyMap(), EmptyList.INSTANCE);

        byte[] bytes;
        try {
            if (!response.isSuccessful()) {
                throw new IOException("Failed to connect, response code: " + response.code());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Missing response body");
            }
            bytes = body.bytes();
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(response, throwable);
            }
        }
        CloseableKt.closeFinally(response, null);
        return bytes;
    }

    /**
     * timeout is in seconds and applies to both connect and read. Query parameters are appended in
     * the map's iteration order, and keys and values are cast to String.
     */
    public final Response executeRequest(
            Host host, long timeout, Map queryParams, List commonIps) throws IOException {
        String baseUrl = host.baseUrl;
        HttpUrl url = HttpUrl.parse(baseUrl);
        // HttpUrl.parse returns null for a base URL that is not a well-formed http or https URL.
        if (url == null) {
            throw new IllegalStateException("Could not create urlBuilder");
        }

        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry<String, String>>) queryParams.entrySet()) {
            urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(urlBuilder.build());
        requestBuilder.header("User-Agent", this.userAgent);
        requestBuilder.header("Accept", "application/json; charset=UTF-8");
        Request request = requestBuilder.build();

        // The host's own IPs come first, then commonIps: [a] plus [b, c] gives [a, b, c], and the
        // resolver keeps that order.
        IpResolver dns = new IpResolver(
                CollectionsKt.plus((Iterable) host.ips, commonIps), this);

        OkHttpClient.Builder builder = this.httpClient.newBuilder();

        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(timeout, timeUnit);
        builder.readTimeout(timeout, timeUnit);

        builder.dns(dns);

        OkHttpClient httpClient2 = builder.build();
        return httpClient2.newCall(request).execute();
    }

    /**
     * Uses a 10-second timeout. Unlike fetch, the missing-body check runs before the status check,
     * so an unsuccessful response with no body reports the missing body.
     */
    public final String fetchString(
            Host host, Map queryParams, List commonIps) throws IOException {
        CommonUtilsKt.checkParameterNotNull(commonIps, "commonIps");

        Response response = executeRequest(host, 10L, queryParams, commonIps);

        String text;
        try {
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Missing response body");
            }
            if (!response.isSuccessful()) {
                throw new IOException("Response is unsuccessful");
            }
            text = body.string();
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(response, throwable);
            }
        }
        CloseableKt.closeFinally(response, null);
        return text;
    }
}
