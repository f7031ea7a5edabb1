/*
 * Pairs an activity with a metrics delegate and turns files into shareable content URIs.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import metrica.MetricaDelegate;

import java.io.File;

public final class ShareContext {
   public final Activity activity;
   public final MetricaDelegate metrica;

   public ShareContext(Activity activity, MetricaDelegate metrica) {
      this.activity = activity;
      this.metrica = metrica;
   }

   public static final Uri buildShareUri(ShareContext shareContext, File file, String displayName) {
      Context context = (Context) shareContext.activity;
      // The FileProvider authority is the package name plus ".goplatform.fileprovider"; the
      // display name rides along as a query parameter, and getUriForFile throws
      // IllegalArgumentException for files outside the provider's configured paths.
      Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".goplatform.fileprovider", file).buildUpon().appendQueryParameter("displayName", displayName).build();
      return uri;
   }
}
