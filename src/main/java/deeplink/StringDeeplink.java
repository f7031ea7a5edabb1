/*
 * A resolution result carrying a raw link string; handleUri returns false for it.
 */
package deeplink;

import result.DeeplinkResult;

public final class StringDeeplink extends DeeplinkResult {
    public final String link;

    public StringDeeplink(String link) {
        this.link = link;
    }
}
