package page;

/** Controls the platform page from the views and listeners gathered in its holder. */
public final class WebPageController {
    public final android.support.v4.media.b_2 holder;

    public WebPageController(android.support.v4.media.b_2 holder) {
        this.holder = holder;
    }
}
