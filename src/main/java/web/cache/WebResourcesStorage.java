/*
 * Stores web resources as files in a directory reached through storageDir. loadFileNames copies
 * that directory's names into fileNames, the list RemoveFileLambda searches. writeFile replaces a
 * file's whole content, and its errors go to errorLogger rather than the caller.
 */
package web.cache;

import okio.BufferedSink;

import android.content.Context;

import app.callbacks2.ProviderLambda;
import kotlin.collections.ArraysKt;
import app.util.CommonUtilsKt;
import okio.Okio;
import metrica.MetricaDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.Lazy;

public final class WebResourcesStorage {
   /**
    * Null until loadFileNames runs, or when listing fails. writeFile does not add to it.
    */
   public List fileNames;
   public final Context context;
   public final MetricaDelegate errorLogger;
   public final Lazy storageDir;

   public WebResourcesStorage(Context applicationContext, MetricaDelegate errorLogger) {
      CommonUtilsKt.checkParameterNotNull(applicationContext, "applicationContext");
      this.context = applicationContext;
      this.errorLogger = errorLogger;
      this.storageDir = com.bumptech.glide.e_2.s0(new ProviderLambda(20, this));
   }

   public final void loadFileNames() {
      String[] names = ((File)this.storageDir.getValue()).list();
      List fileNames;
      // File.list returns null when the path is not a directory or cannot be read, which leaves
      // fileNames null.
      if (names != null) {
         fileNames = ArraysKt.toList(names);
      } else {
         fileNames = null;
      }

      this.fileNames = fileNames;
   }

   public final void writeFile(String fileName, byte[] data) {
      CommonUtilsKt.checkParameterNotNull(fileName, "fileName");
      CommonUtilsKt.checkParameterNotNull(data, "data");

      try {
         File file = new File((File)this.storageDir.getValue(), fileName);
         if (!file.exists()) {
            file.createNewFile();
         }

         // Passing false for append truncates the file: rewriting a 10-byte file with 4 bytes
         // leaves 4 bytes.
         FileOutputStream stream = new FileOutputStream(file, false);
         try (BufferedSink sink = Okio.buffer(Okio.sink(stream))) {
            sink.write(data);
            sink.flush();
         }
      } catch (Exception e) {
         String message = "Error writing file-" + fileName + " to internal storage";
         this.errorLogger.reportError("[web_cache] InternalWebResourcesStorage", message, e);
      }

   }
}
