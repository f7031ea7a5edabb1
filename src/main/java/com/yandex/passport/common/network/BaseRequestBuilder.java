/*
 * Assembles an OkHttp request. The constructor takes host, port and scheme from the base URL
 * through CommonUrl, callers then add path segments, query parameters and headers, and build joins
 * the URL to the request. Both builders are fields, so everything added before build is kept.
 */
package com.yandex.passport.common.network;

import android.net.Uri;

import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.common.util.UserAgent;

import app.util.CommonUtilsKt;

import kotlin.text.StringsKt;

import java.util.Map;
import java.util.Set;

import okhttp3.Request;
import okhttp3.HttpUrl;

import V1.e_2;
import V1.d_2;

public class BaseRequestBuilder {
    public final Request.Builder requestBuilder;
    public final HttpUrl.Builder urlBuilder;

    public BaseRequestBuilder(String baseUrl) {
        this.requestBuilder = new Request.Builder();
        this.requestBuilder.header("User-Agent", UserAgent.value);
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.host(CommonUrl.getUserInfo(baseUrl));
        String authority = CommonUrl.getHost(baseUrl);
        // A result of -1 means the authority has no port, so the URL keeps its scheme's default.
        int separatorIndex = CommonUrl.findPortSeparator(authority);
        Integer port = null;
        int parsedPort = -1;
        if (separatorIndex != -1) {
            String portPart = authority.substring(separatorIndex + 1);
            String portString = Uri.decode(portPart);
            // The text after the separator is URL-decoded and parsed, so "h:8080" gives 8080.
            // "h:abc" fails: the text and exception are passed to d_2.b when d_2.a is enabled, and
            // parsedPort stays -1.
            try {
                parsedPort = Integer.parseInt(portString);
            } catch (NumberFormatException e) {
                e_2 delegate = d_2.a;
                if (d_2.a.isEnabled()) {
                    d_2.b(4, null, "Error parsing port string: " + portString, e);
                }
            }
        }
        // Only positive values become the port, so 0 and -1 are ignored. A value such as 70000
        // passes here and is rejected just below with IllegalArgumentException.
        if (parsedPort > 0) {
            port = parsedPort;
        }
        if (port != null) {
            int intValue = port.intValue();
            if (1 > intValue || intValue >= 65536) {
                throw new IllegalArgumentException(CommonUtilsKt.stringPlus(intValue, "unexpected port: "));
            }
            urlBuilder.port(intValue);
        }
        urlBuilder.scheme(CommonUrl.getScheme(baseUrl));
        this.urlBuilder = urlBuilder;
    }

    public final void addHeader(String name, String str) {
        if (str != null) {
            this.requestBuilder.header(name, str);
        }
    }

    public final void addHeaders(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            addHeaderIfNotNull((String) entry.getKey(), (String) entry.getValue());
        }
    }

    /**
     * A non-null value is added to the URL as a query parameter and null is skipped. addHeaders
     * routes each map entry here.
     */
    public final void addHeaderIfNotNull(String name, String str) {
        if (str != null) {
            this.urlBuilder.addQueryParameter(name, str);
        }
    }

    public final void addPathSegment(String pathSegment) {
        // One leading slash is dropped and addPathSegments splits the rest on slashes, so "/a/b"
        // adds the segments a and b.
        String substring = StringsKt.startsWith(pathSegment, "/", false) ? pathSegment.substring(1) : pathSegment;
        this.urlBuilder.addPathSegments(substring);
    }

    public Request build() {
        HttpUrl buildHttpUrl = this.urlBuilder.build();
        Request.Builder requestBuilder = this.requestBuilder;
        requestBuilder.url(buildHttpUrl);
        return requestBuilder.build();
    }
}
