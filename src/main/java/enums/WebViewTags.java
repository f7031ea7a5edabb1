package enums;

/**
 * The web view tag as the analytics events carry it ("webview_tag"). The names the payment SDK
 * gave its tags are not in the tree, so a tag goes as its number.
 */
public final class WebViewTags {

    private WebViewTags() {
    }

    public static String name(int tag) {
        return String.valueOf(tag);
    }
}
