/*
 * Prepares web cache storage: reads the manifest from the internal storage directory and from the
 * app assets, parses both into the cookie jar, copies bundled assets into file storage when it
 * holds no files yet, and finally starts the loader on the target. Each stage catches its own
 * exceptions and reports them through the storage's error logger, so a failed read yields a null
 * manifest and a failed copy does not stop loading.
 */
package app.webcache

import app.cookies.CookieJar
import java.io.File
import java.io.FileInputStream
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import okio.buffer
import okio.source
import web.cache.WebResourcesStorage

class WebResourcesInitializer(val result: WebAuthResult) {

   suspend operator fun invoke(scope: CoroutineScope) {
      val cookieJar = result.cookieJar

      // Internal manifest
      val storage = cookieJar.storage as WebResourcesStorage
      // A missing file is not an error and also gives null.
      val internalManifest: String? = try {
         val file = File(storage.storageDir.value as File, "manifest.json")
         if (file.exists()) {
            file.absolutePath
            FileInputStream(file).source().buffer().use { it.readString(Charset.defaultCharset()) }
         } else {
            null
         }
      } catch (e: Exception) {
         storage.errorLogger.reportError(
            "[web_cache] InternalWebResourcesStorage", "Error reading manifest from internal storage", e
         )
         null
      }
      cookieJar.internalManifest = CookieJar.parseManifest(internalManifest)

      // Assets manifest
      val assetStorage = cookieJar.storage as WebResourcesStorage
      val assetManifest: String? = try {
         assetStorage.context.assets.open("manifest.json").bufferedReader().use { it.readText() }
      } catch (e: Exception) {
         assetStorage.errorLogger.reportError(
            "[web_cache] InternalWebResourcesStorage", "Error reading manifest from assets", e
         )
         null
      }
      cookieJar.assetManifest = CookieJar.parseManifest(assetManifest)

      // Move assets
      val fileStorage = result.storage
      fileStorage.loadFileNames()
      // Copying runs only when loading finds no file names, so existing files are left as they
      // are.
      if ((fileStorage.fileNames as Collection<*>?).isNullOrEmpty()) {
         val context = fileStorage.context
         try {
            val names = context.assets.list("resources")
            if (names != null) {
               for (name in names) {
                  context.assets.open("resources/$name").use { stream ->
                     fileStorage.writeFile(name, stream.readBytes())
                  }
               }
            }
            val rootNames = context.assets.list("")
            if (rootNames != null) {
               // The lookup's outcome is not used; the manifest is copied either way.
               for (rootName in rootNames) {
                  if (rootName == "manifest.json") break
               }
               context.assets.open("manifest.json").use { stream ->
                  fileStorage.writeFile("manifest.json", stream.readBytes())
               }
            }
         } catch (e: Exception) {
            // An exception ends the copy at that point; files already written stay, and the names
            // are still reloaded below.
            fileStorage.errorLogger.reportError(
               "[web_cache] InternalWebResourcesStorage", "Error moving files from assets to internal storage", e
            )
         }
         // Reloading makes fileNames include what was just copied before the loader runs.
         fileStorage.loadFileNames()
      }

      result.loader.load(result.target)
   }
}
