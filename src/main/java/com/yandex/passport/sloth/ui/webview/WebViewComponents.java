package com.yandex.passport.sloth.ui.webview;

import app.util.CommonUtilsKt;
import com.yandex.passport.sloth.ui.SlothUiFactory;
import com.yandex.passport.sloth.ui.SlothWebViewClient;
import com.yandex.passport.sloth.ui.SlothWebViewFactory;

/**
 * Groups the three webview collaborators. The constructor checks each one for null before storing
 * it, so all three fields are non-null once the object is built.
 */
public final class WebViewComponents {
    public final SlothWebViewFactory uiController;
    public final SlothWebViewClient wishConsumer;
    public final SlothUiFactory reporter;

    public WebViewComponents(SlothWebViewFactory uiController, SlothWebViewClient wishConsumer, SlothUiFactory reporter) {
        CommonUtilsKt.checkParameterNotNull(uiController, "uiController");
        CommonUtilsKt.checkParameterNotNull(wishConsumer, "wishConsumer");
        CommonUtilsKt.checkParameterNotNull(reporter, "reporter");
        this.uiController = uiController;
        this.wishConsumer = wishConsumer;
        this.reporter = reporter;
    }
}
