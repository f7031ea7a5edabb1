package com.yandex.passport.sloth.ui.webview;

import android.view.View;

import app.util.CommonUtilsKt;
import com.yandex.passport.sloth.ui.SlothUiFactory;
import com.yandex.passport.sloth.ui.SlothWebViewClient;
import com.yandex.passport.sloth.ui.SlothWebViewFactory;

import java.util.List;

/**
 * Groups the three webview collaborators. The constructor checks each one for null before storing
 * it, so all three fields are non-null once the object is built.
 */
public final class WebViewComponents {
    public final SlothWebViewFactory uiController;
    public final SlothWebViewClient wishConsumer;
    public final SlothUiFactory reporter;

    /**
     * The views the page is laid out in, set by the screen that builds them: the page's container
     * and the error views shown over it (the bouncer's TaggedLambda tag 12 moves the container
     * below the lowest of them).
     */
    public View container;
    public List<View> errorViews;

    public WebViewComponents(SlothWebViewFactory uiController, SlothWebViewClient wishConsumer, SlothUiFactory reporter) {
        CommonUtilsKt.checkParameterNotNull(uiController, "uiController");
        CommonUtilsKt.checkParameterNotNull(wishConsumer, "wishConsumer");
        CommonUtilsKt.checkParameterNotNull(reporter, "reporter");
        this.uiController = uiController;
        this.wishConsumer = wishConsumer;
        this.reporter = reporter;
    }
}
