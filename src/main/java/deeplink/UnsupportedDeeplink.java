/*
 * A singleton result for URIs whose scheme is not in the supported list.
 */
package deeplink;

import result.DeeplinkResult;

public final class UnsupportedDeeplink extends DeeplinkResult {
    public static final UnsupportedDeeplink instance = new UnsupportedDeeplink();
}
