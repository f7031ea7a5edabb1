/*
 * Abstract FrameLayout base for web-view hosts such as ExternalWebView, declaring the settings,
 * debug flag and client hook that each subclass provides.
 */
package ui.components;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseWebView extends FrameLayout {
   public BaseWebView(Context context) {
      super(context);
   }

   public abstract WebViewSettings getSettings();

   public abstract void setDebug(boolean debug);

   public abstract void setWebViewClient(SlothWebViewClient client);
}
