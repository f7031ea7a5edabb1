package app.bradenix;

import app.util.CommonUtilsKt;

import collections.CollectionsKt;
import collections.EmptyList;
import collections.EmptyMap;
import collections.MutableCollectionsKt;

import com.yandex.go.bradenix.models.Host;

import http.ApiRequest;
import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpUrl;
import http.HttpUrlKt;
import http.RequestBuilder;
import http.Response;
import http.ResponseBody;
import http.UrlBuilder;

import httputil.Durations;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import metrica.MetricaDelegate;

import scheduling.Scheduler;

/**
 * Issues blocking GET requests to a Host, and resolves its name through the host's own IP list.
 */
public final class BypassApiClient {

    public final String userAgent;
    public final HttpClient httpClient;
    public final MetricaDelegate metrica;

    public BypassApiClient(String userAgent, HttpClient httpClient,
                           MetricaDelegate metricaDelegate) {
        CommonUtilsKt.checkParameterNotNull(userAgent, "userAgent");
        CommonUtilsKt.checkParameterNotNull(metricaDelegate, "metricaDelegate");

        this.userAgent = userAgent;
        this.httpClient = httpClient;
        this.metrica = metricaDelegate;
    }

    /**
     * Uses a 30-second connect and read timeout, no query parameters, and only the host's own IPs.
     * Any non-success code throws. The response is closed on both the success and the failure
     * path.
     */
    public final byte[] fetch(Host host) throws IOException {
        CommonUtilsKt.checkParameterNotNull(host, "host");

        Response response = executeRequest(
                host, 30L, EmptyMap.INSTANCE, EmptyList.INSTANCE);

        byte[] bytes;
        try {
            if (!response.isSuccessful()) {
                throw new IOException("Failed to connect, response code: " + response.code);
            }
            ResponseBody body = response.body;
            if (body == null) {
                throw new IOException("Missing response body");
            }
            bytes = body.bytes();
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                Scheduler.closeFinally(response, throwable);
            }
        }
        Scheduler.closeFinally(response, null);
        return bytes;
    }

    /**
     * Builds a separate client for each call. It copies every setting of the shared client and
     * shares its dispatcher and connection pool, so the per-call DNS and timeouts never change the
     * shared client. The call runs on the calling thread, and the caller must close the returned
     * response. A baseUrl that does not parse throws IllegalStateException.
     */
    public final Response executeRequest(
            Host host, long timeout, Map queryParams, List commonIps) {
        String baseUrl = host.baseUrl;
        char[] hexDigits = HttpUrl.hexDigits;

        HttpUrl url = HttpUrlKt.toHttpUrlOrNull(baseUrl);
        if (url == null) {
            throw new IllegalStateException("Could not create urlBuilder");
        }

        UrlBuilder urlBuilder = url.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry<String, String>>) queryParams.entrySet()) {
            urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }

        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url = urlBuilder.build();
        requestBuilder.header("User-Agent", this.userAgent);
        requestBuilder.header("Accept", "application/json; charset=UTF-8");
        ApiRequest request = requestBuilder.build();

        // Host IPs come before commonIps, and IpResolver returns addresses in that order.
        IpResolver dns = new IpResolver(
                CollectionsKt.plus((Iterable) host.ips, commonIps), this);

        HttpClient httpClient = this.httpClient;
        httpClient.getClass();
        HttpClientBuilder builder = new HttpClientBuilder();

        builder.dispatcher = httpClient.dispatcher;
        builder.connectionPool = httpClient.connectionPool;

        ArrayList interceptors = builder.interceptors;
        MutableCollectionsKt.addAll(httpClient.interceptors, interceptors);

        ArrayList networkInterceptors = builder.networkInterceptors;
        MutableCollectionsKt.addAll(httpClient.networkInterceptors, networkInterceptors);

        builder.eventListenerFactory = httpClient.eventListenerFactory;
        builder.retryOnConnectionFailure = httpClient.retryOnConnectionFailure;
        builder.authenticator = httpClient.authenticator;
        builder.followRedirects = httpClient.followRedirects;
        builder.followSslRedirects = httpClient.followSslRedirects;
        builder.cookieJar = httpClient.cookieJar;
        builder.dns = httpClient.dns;
        builder.cache = httpClient.cache;
        builder.proxy = httpClient.proxy;
        builder.proxySelector = httpClient.proxySelector;
        builder.proxyAuthenticator = httpClient.proxyAuthenticator;
        builder.socketFactory = httpClient.socketFactory;
        builder.sslSocketFactory = httpClient.sslSocketFactory;
        builder.x509TrustManager = httpClient.x509TrustManager;
        builder.connectionSpecs = httpClient.connectionSpecs;
        builder.protocols = httpClient.protocols;
        builder.hostnameVerifier = httpClient.hostnameVerifier;
        builder.certificatePinner = httpClient.certificatePinner;
        builder.certificateChainCleaner = httpClient.certificateChainCleaner;
        builder.callTimeout = httpClient.callTimeout;
        builder.connectTimeout = httpClient.connectTimeout;
        builder.readTimeout = httpClient.readTimeout;
        builder.writeTimeout = httpClient.writeTimeout;
        builder.pingInterval = httpClient.pingInterval;
        builder.routeDatabase = httpClient.routeDatabase;

        TimeUnit timeUnit = TimeUnit.SECONDS;
        CommonUtilsKt.checkParameterNotNull(timeUnit, "unit");
        // Only the connect and read timeouts change; the call and write timeouts stay those of the
        // shared client.
        builder.connectTimeout = Durations.checkDuration(timeout, timeUnit);
        builder.readTimeout = Durations.checkDuration(timeout, timeUnit);

        // Routes learned under a different resolver are dropped, so they are not reused with the
        // new DNS.
        if (!CommonUtilsKt.safeEquals(dns, builder.dns)) {
            builder.routeDatabase = null;
        }
        builder.dns = dns;

        HttpClient httpClient2 = new HttpClient(builder);
        return httpClient2.newCall(request).execute();
    }

    /**
     * Uses a 10-second timeout. A missing body is reported before an unsuccessful code. The
     * response is always closed.
     */
    public final String fetchString(
            Host host, Map queryParams, List commonIps) throws IOException {
        CommonUtilsKt.checkParameterNotNull(commonIps, "commonIps");

        Response response = executeRequest(host, 10L, queryParams, commonIps);

        String text;
        try {
            ResponseBody body = response.body;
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
                Scheduler.closeFinally(response, throwable);
            }
        }
        Scheduler.closeFinally(response, null);
        return text;
    }
}
