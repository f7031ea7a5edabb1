/*
 * Wraps a URL string and offers static helpers that take a URL apart or rebuild it. getHost,
 * getPath, getScheme and findPortSeparator scan characters directly. getUserInfo builds on getHost
 * and findPortSeparator and then percent-decodes the result. The query and fragment helpers parse
 * through android.net.Uri, and rebuilt URIs are turned back into text by UrlCompanion.asString.
 * Instances compare by their string, and MultiFormatSerializer handles serialization.
 */
package com.yandex.passport.common.url;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.lambda.UrlDecoder;

import kotlin.text.StringsKt;

import android.net.Uri;

import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.Serializable;

import app.result.CipherNames;

import java.util.Collections;

import app.util.CommonUtilsKt;

@Serializable(with = MultiFormatSerializer.class)
public final class CommonUrl
{
    /**
     * Supplies asString, which the static helpers use to turn rebuilt URIs back into text, and the
     * serializer factory.
     */
    public static final UrlCompanion Companion = new UrlCompanion();
    public final String urlString;

    public CommonUrl(String urlString)
    {
        this.urlString = urlString;
    }

    public static final String appendQueryParameters(String url, Pair... args)
    {
        Uri.Builder builder = toUri(url).buildUpon();
        for (Pair pair : args)
        {
            builder.appendQueryParameter((String) pair.getFirst(), (String) pair.getSecond());
        }
        UrlCompanion companion = Companion;
        Uri uri = builder.build();
        CommonUtilsKt.checkNotNullConcat(uri, "builder.build()");
        companion.getClass();
        return UrlCompanion.asString(uri);
    }

    /**
     * Scans backwards over trailing digits and returns the index of the colon just before them. It
     * returns -1 when the first non-digit met is not a colon, or when the string is empty or all
     * digits. Example: "host:8080" gives 4, "host:" also gives 4 because no digit is required, and
     * "host" gives -1.
     */
    public static final int findPortSeparator(String url)
    {
        for (int index = url.length() - 1; -1 < index; index--)
        {
            char charAt = url.charAt(index);
            if (':' == charAt)
            {
                return index;
            }
            if (charAt < '0' || charAt > '9') {
                break;
            }
        }
        return -1;
    }

    public static final String getHost(String url)
    {
        int index = StringsKt.indexOf(url, ':', 0, false);
        int length = url.length();
        int secondSlash = index + 2;
        String substring;
        if (length <= secondSlash || url.charAt(index + 1) != '/' || url.charAt(secondSlash) != '/')
        {
            substring = null;
            return substring == null ? "" : substring;
        }
        index += 3;
        int end = index;
        while (end < length)
        {
            char charAt = url.charAt(end);
            if (charAt == '/' || charAt == '\\' || charAt == '?' || charAt == '#')
            {
                break;
            }
            end++;
        }
        substring = url.substring(index, end);
        CommonUtilsKt.checkNotNullConcat(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring == null ? "" : substring;
    }

    /**
     * Returns null when the fragment lacks the name, or when the name appears without '='.
     */
    public static final String getFragmentParameter(String url, String name)
    {
        return (String) parseFragmentParameters(url, Collections.singleton(name)).get(name);
    }

    /**
     * Reads the decoded fragment from Uri.getFragment as '&'-separated name=value pieces and keeps
     * only names that are in set. Each piece is split at its first '=' only, so values may contain
     * '='. Pieces without '=' are skipped, and for a repeated name the last value wins. With no
     * fragment the map is empty. Example: "#a=1&b=x=y&c" with set {a, b} gives {a=1, b=x=y}.
     */
    public static final LinkedHashMap parseFragmentParameters(String url, Set set)
    {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String fragment = toUri(url).getFragment();
        if (fragment == null) {
            return linkedHashMap;
        }
        for (String str : (List<String>) StringsKt.split(fragment, new String[]{"&"}, false, 0))
        {
            List parts = StringsKt.split(str, new char[]{'='}, false, 2);
            if (parts.size() > 1 && set.contains(CollectionsKt.first(parts))) {
                linkedHashMap.put(CollectionsKt.first(parts), parts.get(1));
            }
        }
        return linkedHashMap;
    }

    public static final String getUserInfo(String url)
    {
        String substring;
        String host = getHost(url);
        if (host.length() == 0)
        {
            substring = "";
        }
        else
        {
            // lastIndexOf gives -1 when there is no '@', so start becomes 0 and the text is kept
            // from its beginning.
            int atIndex = StringsKt.lastIndexOf(host, '@', StringsKt.getLastIndex(host), false);
            int portIndex = findPortSeparator(host);
            if (portIndex == -1)
            {
                int start = atIndex + 1;
                substring = host.substring(start);
                CommonUtilsKt.checkNotNullConcat(substring, "this as java.lang.String).substring(startIndex)");
            }
            else
            {
                int start = atIndex + 1;
                substring = host.substring(start, portIndex);
                CommonUtilsKt.checkNotNullConcat(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            // Malformed byte sequences decode to U+FFFD instead of failing. A buffer the length of
            // the text is enough, since each escape turns three characters into one byte.
            Charset utf8 = StandardCharsets.UTF_8;
            CommonUtilsKt.checkNotNullConcat(utf8, "UTF_8");
            StringBuilder stringBuilder = new StringBuilder(substring.length());
            CharsetDecoder decoder = utf8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPLACE)
                    .replaceWith("\ufffd")
                    .onUnmappableCharacter(CodingErrorAction.REPORT);

            // Percent-decodes the extracted part; pending bytes are flushed before any literal character.
            ByteBuffer buffer = ByteBuffer.allocate(substring.length());
            int index = 0;
            decodeLoop:
            while (index < substring.length())
            {
                char charAt = substring.charAt(index);
                index++;
                // '+' stays a literal '+' rather than becoming a space.
                if (charAt == '+')
                {
                    CommonUtilsKt.checkNotNullConcat(decoder, "decoder");
                    CommonUtilsKt.checkNotNullConcat(buffer, "byteBuffer");
                    UrlDecoder.flush(stringBuilder, decoder, buffer);
                    stringBuilder.append('+');
                }
                else if (charAt == '%')
                {
                    byte decoded = 0;
                    // Reads two characters after '%', each accepted as 0-9, a-f or A-F, and shifts
                    // them into one byte. Example: "%2F" gives 2*16+15 = 47.
                    for (int digitCount = 0; digitCount < 2; digitCount++)
                    {
                        try
                        {
                            int characterToDigit = UrlDecoder.readChar(substring, index, substring.length());
                            index++;
                            int digit;
                            if (48 <= characterToDigit && characterToDigit < 58)
                            {
                                digit = characterToDigit - 48;
                            }
                            else if (97 <= characterToDigit && characterToDigit < 103)
                            {
                                digit = characterToDigit - 97 + 10;
                            }
                            else if (65 > characterToDigit || characterToDigit >= 71)
                            {
                                digit = -1;
                            }
                            else
                            {
                                digit = characterToDigit - 65 + 10;
                            }
                            // A non-hex character flushes pending bytes, emits U+FFFD and resumes
                            // the outer loop after that character. The '%' and any digit already
                            // read are dropped, so "%4G" yields a single U+FFFD.
                            if (digit < 0)
                            {
                                CommonUtilsKt.checkNotNullConcat(decoder, "decoder");
                                CommonUtilsKt.checkNotNullConcat(buffer, "byteBuffer");
                                UrlDecoder.flush(stringBuilder, decoder, buffer);
                                stringBuilder.append('\ufffd');
                                continue decodeLoop;
                            }
                            decoded = (byte) ((decoded * 16) + digit);
                        }
                        catch (URISyntaxException unused)
                        {
                            CommonUtilsKt.checkNotNullConcat(decoder, "decoder");
                            CommonUtilsKt.checkNotNullConcat(buffer, "byteBuffer");
                            UrlDecoder.flush(stringBuilder, decoder, buffer);
                            stringBuilder.append('\ufffd');
                            String result = stringBuilder.toString();
                            CommonUtilsKt.checkNotNullConcat(result, "builder.toString()");
                            return result;
                        }
                    }
                    // Consecutive escapes collect in the buffer until a literal character or the
                    // end flushes them. A multi-byte UTF-8 sequence such as "%C3%A9" therefore
                    // decodes together as one character.
                    buffer.put(decoded);
                }
                else
                {
                    CommonUtilsKt.checkNotNullConcat(decoder, "decoder");
                    CommonUtilsKt.checkNotNullConcat(buffer, "byteBuffer");
                    UrlDecoder.flush(stringBuilder, decoder, buffer);
                    stringBuilder.append(charAt);
                }
            }
            CommonUtilsKt.checkNotNullConcat(decoder, "decoder");
            CommonUtilsKt.checkNotNullConcat(buffer, "byteBuffer");
            // The final flush emits bytes from escapes that end the text.
            UrlDecoder.flush(stringBuilder, decoder, buffer);
            substring = stringBuilder.toString();
            CommonUtilsKt.checkNotNullConcat(substring, "builder.toString()");
        }
        return substring == null ? "" : substring;
    }

    public static final String getPath(String url)
    {
        int pathStart = StringsKt.indexOf(url, ':', 0, false);
        String substring;
        // A colon at the end, or one not followed by '/', gives null. Both "mailto:x" and
        // "host:81" return null.
        if (pathStart > -1 && (pathStart + 1 == url.length() || url.charAt(pathStart + 1) != '/'))
        {
            return null;
        }
        int length = url.length();
        int hostStart = pathStart + 2;
        int pathEnd;
        if (length <= hostStart || url.charAt(pathStart + 1) != '/' || url.charAt(hostStart) != '/')
        {
            pathStart++;
        }
        else
        {
            pathStart += 3;
            int index = pathStart;
            while (true)
            {
                if (index >= length)
                {
                    break;
                }
                char charAt = url.charAt(index);
                if (charAt == '?' || charAt == '#')
                {
                    // A query or fragment that begins inside the authority means there is no path,
                    // so the result is "".
                    return "";
                }
                if (charAt == '/' || charAt == '\\')
                {
                    break;
                }
                index++;
            }
            pathStart = index;
        }
        pathEnd = pathStart;
        while (pathEnd < length)
        {
            char charAt = url.charAt(pathEnd);
            if (charAt == '?' || charAt == '#') {
                break;
            }
            pathEnd++;
        }
        substring = url.substring(pathStart, pathEnd);
        CommonUtilsKt.checkNotNullConcat(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * Delegates to Uri.getQueryParameter, which returns the first decoded value for name, or null
     * when it is absent.
     */
    public static final String getQueryParameter2(String url, String name)
    {
        return toUri(url).getQueryParameter(name);
    }

    /**
     * Returns everything before the first ':' whether or not it is a valid scheme, or "" with no
     * colon. Example: "host:81" gives "host".
     */
    public static final String getScheme(String url)
    {
        int schemeEnd = StringsKt.indexOf(url, ':', 0, false);
        String substring;
        if (schemeEnd == -1)
        {
            substring = "";
        }
        else
        {
            substring = url.substring(0, schemeEnd);
            CommonUtilsKt.checkNotNullConcat(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return substring;
    }

    public static final Uri toUri(String url)
    {
        Uri uri = Uri.parse(url);
        CommonUtilsKt.checkNotNullConcat(uri, "parse(urlString)");
        return uri;
    }

    public static final Uri withoutQuery(String url)
    {
        Uri uri = Uri.parse(url);
        return uri.buildUpon().clearQuery().build();
    }

    /**
     * Rebuilds the query without any parameter named "mode". Each remaining name is appended once
     * with its first value only, in the order of first appearance, so repeats collapse. Example:
     * "?mode=x&a=1&a=2" becomes "?a=1".
     */
    public static final String removeModeParameter(String url)
    {
        Set<String> queryParameterNames = toUri(url).getQueryParameterNames();
        Uri.Builder builder = toUri(url).buildUpon();
        builder.clearQuery();
        for (String name : queryParameterNames)
        {
            if (!CommonUtilsKt.safeEquals(name, "mode")) {
                builder.appendQueryParameter(name, toUri(url).getQueryParameter(name));
            }
        }
        UrlCompanion companion = Companion;
        Uri uri = builder.build();
        CommonUtilsKt.checkNotNullConcat(uri, "builder.build()");
        companion.getClass();
        return UrlCompanion.asString(uri);
    }

    public static String describe(String url)
    {
        return CipherNames.concat("CommonUrl(urlString=", url, ')');
    }

    /**
     * Returns true only when java.net.URL accepts the string, which needs a known protocol such as
     * http, and the result also converts to a URI. Any exception gives false, so "ex.com" with no
     * protocol is invalid.
     */
    public static final boolean isValid(String url)
    {
        boolean valid = false;
        try
        {
            new URL(url).toURI();
            valid = true;
        }
        catch (Exception unused)
        {
        }
        return valid;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Equality compares urlString only, and hashCode below uses the same string, so the two
        // stay consistent.
        boolean equals = other instanceof CommonUrl;
        boolean result = false;
        if (equals)
        {
            String str = ((CommonUrl) other).urlString;
            if (CommonUtilsKt.safeEquals(urlString, str)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode()
    {
        return urlString.hashCode();
    }

    @Override
    public final String toString()
    {
        return describe(urlString);
    }
}
