/*
 * Builds many unrelated objects behind one callable: an integer kind picks what to produce, and
 * the single captured target is cast to whatever type that kind needs. invoke is the dispatcher.
 * Kinds 0 and 20 go through provideFile, and kinds 23 and 25 go through provideString. Every other
 * kind is handled inline, including a full bitmap decoder (kind 5) and a Base64 decoder (kind 15).
 * Apart from kind and target the class holds no fields, so each call rebuilds its result. Kind 0
 * registers paths in a lock-guarded set held on FailResult that outlives the call.
 */
package app.callbacks2

import accounts.AccountClient
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.lifecycle.j0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.ViewModelStoreOwner
import app.accounts.builder.AppComponent
import app.accounts.builder.AppComponentHolder
import app.background.ValueSource
import app.base.BaseApplication
import app.bradenix.ProxyRepository2
import app.notification.NotificationModule
import app.notification.PushTokenStorage
import app.pair.ConstraintScope
import app.pair.ConstraintSetBuilder
import app.payment.AppUtils
import app.payment.RangeChecks
import androidx.lifecycle.ViewModelProvider as ViewModelLookup
import app.text.CharsetConstants
import app.util.Checks
import backend.BackendApi
import client.NetworkClient
import com.eldeno.rider.EldeNoApplication
import com.yandex.go.platform.js_api.models.JsFile
import com.yandex.go.web_cache.models.WebResourcesManifest
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.authsdk.AuthSdkActivity
import concurrency.DecodedImage
import concurrency.DensityMetadata
import concurrency.ExifStream
import concurrency.GuardedSource
import concurrency.ImageDecoding
import concurrency.Orientation
import concurrency.SemaphoreRequest
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import db.framework.OpenHelperConfig
import app.delegates.AccountDelegate
import elements.SourceElement
import encoding.Base64Codec
import encoding.Base64Tables
import exif.ExifReader
import okhttp3.MediaType.Companion.toMediaType
import items.MappedItem
import java.io.File
import java.util.Objects
import layouts.ViewFactory
import mcp.ContextInfoPlaceholder
import app.params.AppParams
import passport.TaxiPassportConfig
import pixels.PixelSizes
import plainviews.ViewBindingHost
import platform.DefaultDelegate
import reporting.ReporterAdapter
import app.progress.Scheduler
import sdk.sbp.config.AppDependencies
import sdk.sbp.config.ContextHolder
import services.ServiceScope
import kotlinx.coroutines.CompletableDeferred
import okio.buffer
import signatures.SignatureReader
import sizing.TargetSize
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import kotlin.NoWhenBranchMatchedException as UnknownOrdinalException
import ui.transitions.TransitionMode
import util.pool.PeriodMapper
import web.cache.WebResourcesCacheRepository
import web.cache.WebResourcesStorage
import web.cache.api.WebCacheApi
import widgets.ViewController

/**
 * kind must match the runtime type of target for its branch, or the cast throws
 * ClassCastException. Any kind not listed falls into the final else branch, the auth SDK view
 * model lookup. Kinds 10 and 13 never read target.
 */
class ProviderLambda(val kind: Int, val target: Any) : () -> Any? {

    /**
     * Kind 0 asks the target for its file and claims that file's absolute path. Any other kind,
     * including 20 from invoke, returns the webcache folder under the app's files directory.
     */
    fun provideFile(): File {
        when (kind) {
            0 -> {
                val file = (target as FailResult).produceFile.invoke()
                val absolutePath = file.absolutePath
                // The check and the add share one synchronized block on the shared lock, so two
                // callers cannot both see a path as free and both register it.
                synchronized(FailResult.activeFilesLock) {
                    val activeFiles = FailResult.activeFiles
                    // A path already in the set means another store claimed the same file first,
                    // so the second claim fails instead of sharing the file. Paths are compared as
                    // absolute path strings.
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString())
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }
            else -> {
                // The folder is rebuilt on every call, and mkdirs only runs when it is missing, so
                // later calls return the existing folder.
                val file = File((target as WebResourcesStorage).context.filesDir, "webcache")
                if (!file.exists()) {
                    file.mkdirs()
                }
                return file
            }
        }
    }

    /**
     * Kind 23 classifies the app's signing signature. Any other kind returns the installed version
     * name; invoke only sends kind 25 there.
     */
    fun provideString(): String {
        return when (kind) {
            23 -> {
                val environment = target as com.yandex.passport.internal.e_2
                val packageManager = environment.a.packageManager
                val packageName = environment.a.packageName
                val signature = SignatureReader.read(packageManager, packageName)
                // d() is tested before c(), so a signature for which both hold reports
                // "production". When neither holds the result is "unknown".
                if (signature.d()) "production" else if (signature.c()) "development" else "unknown"
            }
            else -> {
                // The app's version name, read once for the report parameters.
                val context = (target as com.yandex.passport.internal.report.CommonParamsProvider).contextUtils.context
                context.packageManager.getPackageInfo(context.packageName, 0).versionName as String
            }
        }
    }

    /**
     * Results of different kinds share only the Any? type, so each caller must cast to the type
     * its kind yields.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> provideFile()
            1 -> {
                val ownerProducer = target as ViewModelStoreOwner
                // The view model is fetched under a fixed string key, so every lookup on the same
                // store owner returns the same instance instead of creating another.
                ViewModelLookup(ownerProducer, j0_2()).get("androidx.lifecycle.internal.SavedStateHandlesVM", m0_2::class.java)
            }
            2 -> (target as ValueSource).produce()
            3 -> {
                val config = target as OpenHelperConfig
                val helper: SupportSQLiteOpenHelper
                // Only a named database that asks for the no-backup directory is placed there by
                // absolute path. An unnamed one, or one without the flag, keeps config.name as
                // given.
                if (config.name != null && config.useNoBackupDirectory) {
                    val context = config.context
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, config.name).absolutePath
                    helper = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration(config.context, absolutePath, config.callback, false, config.allowDataLossOnRecovery))
                } else {
                    helper = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration(config.context, config.name, config.callback, false, config.allowDataLossOnRecovery))
                }
                // Write-ahead logging is applied to the helper after it is created, in both
                // branches.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            // Yields an all-null array as long as the source array, to be filled with one mapped
            // item per source element.
            4 -> arrayOfNulls<MappedItem>((target as Array<SourceElement>).size)
            5 -> {
                // Reads the bounds first, then decodes with sampling, density scaling and EXIF orientation applied
                val request = target as SemaphoreRequest
                val bounds = BitmapFactory.Options()
                val inputProvider = request.provider
                val guardedSource = GuardedSource(inputProvider.source())
                // The source is buffered once, and the probe passes use peek(). The bounds read
                // and the EXIF read therefore do not consume bytes the final decode still needs.
                val bufferedSource = guardedSource.buffer()
                bounds.inJustDecodeBounds = true
                // With inJustDecodeBounds set, BitmapFactory only fills the out fields (size, MIME
                // type, config) and allocates no pixels.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, bounds)
                // A pending error on the guarded source is checked and rethrown after every pass
                // over the data: bounds, EXIF and the final decode.
                val boundsError = guardedSource.caughtError
                if (boundsError != null) {
                    throw boundsError
                }
                bounds.inJustDecodeBounds = false
                val info = bounds.outMimeType
                // EXIF is read only for MIME types listed in ImageDecoding.exifMimeTypes. Other or
                // unknown types get the default orientation.
                val orientation = if (info != null && info in ImageDecoding.exifMimeTypes) {
                    val exifMetadata = ExifReader(ExifStream(bufferedSource.peek().inputStream()))
                    val orientationTag = exifMetadata.orientation()
                    // Values 2, 4, 5 and 7 carry a mirror. Combined with the rotation below, 4
                    // becomes flip plus 180, 5 flip plus 270, 7 flip plus 90, and 2 a flip alone.
                    val flipped = orientationTag == 2 || orientationTag == 7 || orientationTag == 4 || orientationTag == 5
                    val rotation = when (exifMetadata.orientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    Orientation(rotation, flipped)
                } else Orientation.DEFAULT
                val orientationError = guardedSource.caughtError
                if (orientationError != null) {
                    throw orientationError
                }
                bounds.inMutable = false
                val params = request.client
                val colorSpace = params.colorSpace
                if (colorSpace != null) bounds.inPreferredColorSpace = colorSpace
                bounds.inPremultiplied = params.premultipliedAlpha
                val angle = orientation.rotation
                var config = params.config
                // A flipped or rotated image is later redrawn through a Canvas, so a missing or
                // hardware config is replaced by ARGB_8888 for the decode.
                if ((orientation.flipped || angle > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is only chosen for JPEG data, when allowed, and only if the config is
                // ARGB_8888 at this point.
                if (params.allowRgb565 && config == Bitmap.Config.ARGB_8888 && bounds.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose bounds report RGBA_F16 keeps that config unless hardware was
                // requested.
                bounds.inPreferredConfig =
                    if (bounds.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val definition = inputProvider.metadata()
                val decodeContext = params.context
                val targetSize = params.size
                // With density metadata and original size requested, nothing is sampled.
                // BitmapFactory instead scales from the source density to the display density.
                if (definition is DensityMetadata && targetSize == TargetSize.ORIGINAL) {
                    bounds.inSampleSize = 1
                    bounds.inScaled = true
                    bounds.inDensity = definition.density
                    val displayMetrics = decodeContext.getResources().getDisplayMetrics()
                    bounds.inTargetDensity = displayMetrics.densityDpi
                } else {
                    val rawWidth = bounds.outWidth
                    val rawHeight = bounds.outHeight
                    if (rawWidth > 0 && rawHeight > 0) {
                        // For 90 or 270 degree rotations width and height are swapped, so the
                        // target is compared with the image as shown. For example, a 3000x4000
                        // source rotated 90 is measured as 4000x3000.
                        val outWidth = if (angle != 90 && angle != 270) rawWidth else rawHeight
                        val outHeight = if (angle != 90 && angle != 270) rawHeight else rawWidth
                        val scale = params.scale
                        val targetWidth = if ((targetSize == TargetSize.ORIGINAL)) outWidth else PixelSizes.toPixels(targetSize.width, scale)
                        val heightTarget = if ((targetSize == TargetSize.ORIGINAL)) outHeight else PixelSizes.toPixels(targetSize.height, scale)
                        // Each ratio is rounded down to a power of two. For example, 4000x3000
                        // against a 1000x1000 target gives 4000/1000=4 and 3000/1000=3, which
                        // becomes 2.
                        val widthRatio = Integer.highestOneBit(outWidth / targetWidth)
                        val heightRatio = Integer.highestOneBit(outHeight / heightTarget)
                        val b = PeriodMapper.ordinal(scale)
                        // Ordinal 0 of the scale takes the smaller ratio and ordinal 1 the larger,
                        // so the example above samples by 2 or by 4. Any other ordinal throws.
                        val n = if (b != 0) {
                            if (b != 1) {
                                throw UnknownOrdinalException()
                            }
                            Math.max(widthRatio, heightRatio)
                        }
                        else {
                            Math.min(widthRatio, heightRatio)
                        }
                        // A ratio of 0, which comes from a target larger than the image, is raised
                        // to 1, so no sampling happens.
                        val sampleSize = if (n >= 1) n else 1
                        bounds.inSampleSize = sampleSize
                        // After sampling, the remaining factor per axis is the target divided by
                        // the sampled size. With sample 2 in the example that is 1000/2000=0.5 and
                        // 1000/1500≈0.667, and ordinal 0 keeps the larger, 0.667.
                        val a = outWidth / sampleSize.toDouble()
                        val b2 = targetWidth / a
                        val d = outHeight / sampleSize.toDouble()
                        val e = heightTarget / d
                        val b3 = PeriodMapper.ordinal(scale)
                        val density = if (b3 != 0) {
                            if (b3 != 1) {
                                throw UnknownOrdinalException()
                            }
                            Math.min(b2, e)
                        } else {
                            Math.max(b2, e)
                        }
                        // When inexact size is allowed, upscaling is dropped by capping any factor
                        // above 1 at exactly 1.
                        val boundedDensity = if (params.allowInexactSize && density > 1.0) 1.0 else density
                        bounds.inScaled = boundedDensity != 1.0
                        if (bounds.inScaled) {
                            // The factor reaches BitmapFactory as the ratio
                            // inTargetDensity/inDensity. One side is pinned at Integer.MAX_VALUE
                            // so the other carries the factor at full int precision; 0.667 gives
                            // about 0.667*MAX_VALUE over MAX_VALUE.
                            if (boundedDensity > 1.0) {
                                bounds.inDensity = Checks.roundToInt(Integer.MAX_VALUE / boundedDensity)
                                bounds.inTargetDensity = Integer.MAX_VALUE
                            }
                            else {
                                bounds.inDensity = Integer.MAX_VALUE
                                bounds.inTargetDensity = Checks.roundToInt(Integer.MAX_VALUE * boundedDensity)
                            }
                        }
                    }
                    else {
                        bounds.inSampleSize = 1
                        bounds.inScaled = false
                    }
                }
                // use closes the buffered source after the decode, including when decoding throws.
                var finalBitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, bounds) }
                val decodeError = guardedSource.caughtError
                if (decodeError != null) {
                    throw decodeError
                }
                if (finalBitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString())
                }
                // The bitmap is tagged with the display density. The BitmapDrawable built from the
                // same resources therefore sees matching densities.
                finalBitmap.setDensity(decodeContext.getResources().getDisplayMetrics().densityDpi)
                if (orientation.flipped || angle > 0) {
                    // postScale comes before postRotate, so the mirror is applied first and then
                    // the rotation, both around the bitmap centre.
                    val transformMatrix = Matrix()
                    val pivotX = finalBitmap.width / 2.0f
                    val pivotY = finalBitmap.height / 2.0f
                    if (orientation.flipped) {
                        transformMatrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
                    }
                    if (angle > 0) {
                        transformMatrix.postRotate(angle.toFloat(), pivotX, pivotY)
                    }
                    val mappedBounds = RectF(0.0f, 0.0f, finalBitmap.width.toFloat(), finalBitmap.height.toFloat())
                    transformMatrix.mapRect(mappedBounds)
                    // Rotating around the centre can push content to negative coordinates. A
                    // 100x50 bitmap turned 90 degrees maps to left 25, top -25, so it is moved by
                    // (-25, 25) to start at the origin.
                    if (mappedBounds.left != 0.0f || mappedBounds.top != 0.0f) {
                        transformMatrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    }
                    // Quarter turns swap the output dimensions, while 180 degrees and plain flips
                    // keep them.
                    val rotatedBitmap = if ((angle == 90 || angle == 270)) {
                        Bitmap.createBitmap(
                            finalBitmap.height,
                            finalBitmap.width,
                            finalBitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    }
                    else {
                        Bitmap.createBitmap(
                            finalBitmap.width,
                            finalBitmap.height,
                            finalBitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    }
                    Canvas(rotatedBitmap).drawBitmap(finalBitmap, transformMatrix, ImageDecoding.paint)
                    // The decoded bitmap is recycled once it has been drawn into the new one,
                    // which then replaces it.
                    finalBitmap.recycle()
                    finalBitmap = rotatedBitmap
                }
                val drawable = BitmapDrawable(decodeContext.getResources(), finalBitmap)
                // The image counts as sampled when BitmapFactory either skipped pixels or
                // rescaled, as set on the options above.
                val isSampled = bounds.inSampleSize > 1 || bounds.inScaled
                DecodedImage(drawable, isSampled)
            }
            6 -> {
                val factory = target as ViewFactory
                // The factory passes itself as the argument to create, and the view is attached
                // before being returned.
                val view = factory.create(factory)
                factory.attach(view)
                view
            }
            7 -> {
                val scope = target as ConstraintScope
                val root = scope.root
                // The configure callback is built from this scope. It runs on the builder between
                // readFrom and writeTo, so its changes reach root only through writeTo.
                val configure = ConsumerLambda(5, scope)
                // Throws IllegalStateException when the scope has no root, before any constraints
                // are read.
                checkNotNull(root)
                val directive = ConstraintSetBuilder()
                directive.readFrom(root)
                configure.invoke(directive)
                directive.writeTo(root)
                scope.finish(root)
                root
            }
            8 -> (target as ViewBindingHost).binding().root()
            9 -> {
                val holder = target as BaseApplication
                val buildCredentials = (holder as EldeNoApplication).settings
                val application = holder as EldeNoApplication
                application.settings
                application.settings
                application.settings
                application.settings
                // A fresh AppParams is filled here and handed to the component below.
                val params = AppParams()
                params.application = application
                params.customConfig = null
                params.versionName = "1.37.0 25"
                params.apiKey = "API_KEY_PLACEHOLDER"
                params.clientName = "RiderAppAndroid"
                val paymentParams = TaxiPassportConfig(buildCredentials)
                val contextInfo = ContextHolder(application)
                val paymentParams3 = AppUtils()
                val paymentParams4 = AppUtils()
                val paymentParams5 = com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper()
                val paymentParams6 = application.scope
                val paymentParams7 = ServiceScope(paymentParams6)
                val pushStrategies = holder::providePushHandleStrategyFactories
                val paymentParams8 = application.getApplicationContext()
                val paymentParams9 = ContextHolder(paymentParams8)
                val paymentParams10 = TransitionMode.Animation
                val paymentParams11 = com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper()
                // Each call builds a separate AppComponent. The push strategy factories are passed
                // as a bound method reference on the application, not as their result.
                AppComponent(contextInfo, holder, paymentParams, params, paymentParams3, paymentParams4, paymentParams5, paymentParams7, paymentParams9, pushStrategies, paymentParams11)
            }
            10 -> DefaultDelegate
            11 -> {
                (target as CompletableDeferred<Unit>).complete(Unit)
                Unit
            }
            12 -> {
                val dependencies = target as AppDependencies
                ProxyRepository2(dependencies.context, dependencies.api)
            }
            13 -> {
                // Retrofit needs a base URL before build. JSON bodies are converted through the
                // default Json instance, and create returns a proxy implementing BackendApi.
                val builder = Retrofit.Builder()
                builder.baseUrl("http://localhost")
                val mediaType = "application/json".toMediaType()
                val converterFactory = Json.asConverterFactory(mediaType)
                builder.addConverterFactory(converterFactory)
                builder.build().create(BackendApi::class.java)
            }
            14 -> {
                // No storage factory is available here, so this always fails with a NullPointerException
                val storageFactory = null
                NetworkClient.createStorage(storageFactory!!, "custom_splash_preferences")
            }
            15 -> {
                // Base64-decodes the script content
                val codec = Base64Codec.DEFAULT
                val text = (target as JsFile).a
                val start = 0
                val strLen = text.length
                // The range always spans the whole text, from 0 to its length.
                RangeChecks.checkBounds(start, strLen, text.length)
                val str = text.substring(start, strLen)
                // Every later step works on these bytes and indexes the tables by the unsigned
                // byte value (0xFF mask).
                val strInBytes = str.toByteArray(CharsetConstants.decodingCharset)
                val len = strInBytes.size
                RangeChecks.checkBounds(start, len, strInBytes.size)
                val isMimeScheme = codec.mimeScheme
                val resultLen: Int
                // The output size is fixed before decoding. Empty input gives an empty array, and
                // a single byte is rejected as too short.
                if ((len == 0)) {
                    resultLen = 0
                }
                else {
                    if ((len == 1)) {
                        throw IllegalArgumentException("Input should have at list 2 symbols for Base64 decoding, startIndex: 0, endIndex: $len")
                    }
                    var symbolCount: Int
                    // In MIME mode, bytes with a negative table entry are left out of the count.
                    // An entry of -2, which the decoder treats as padding, also removes every byte
                    // after it.
                    if (isMimeScheme) {
                        symbolCount = len
                        for (i in 0 until len) {
                            val sextet = Base64Tables.decodeMap[0xFF and strInBytes[i].toInt()]
                            if (sextet < 0) {
                                if (sextet == -2) {
                                    symbolCount -= len - i
                                    break
                                }
                                symbolCount--
                            }
                        }
                    }
                    else if (strInBytes.get(len - 1) == 61.toByte()) {
                        symbolCount = len - 1
                        if (strInBytes.get(len - 2) == 61.toByte()) {
                            symbolCount = len - 2
                        }
                    }
                    else {
                        symbolCount = len
                    }
                    // Each symbol holds 6 bits and partial bytes are dropped: 6 symbols give
                    // 36/8=4 bytes, and 4 give 3. The Long product avoids int overflow on huge
                    // inputs.
                    resultLen = (symbolCount.toLong() * 6 / 8).toInt()
                }
                val decoded = ByteArray(resultLen)
                // URL-safe codecs decode with their own table. The MIME counting above and the
                // skipping below always use the standard table.
                val byteMatrix = (if ((codec.urlSafe)) Base64Tables.urlSafeDecodeMap else Base64Tables.decodeMap)
                var srcIndex = 0
                var destIndex = 0
                var bitBuffer = 0
                var bitsLeft = -8
                // bitsLeft tracks alignment, where -8 means a whole number of bytes has been
                // written. Each sextet moves it from -8 to -2 to -4 to -6 and back to -8, emitting
                // a byte on every step except the first.
                while (srcIndex < len) {
                    if ((bitsLeft == -8) && (srcIndex + 3 < len)) {
                        val byte1 = byteMatrix[0xFF and strInBytes[srcIndex].toInt()]
                        val byte2 = byteMatrix[0xFF and strInBytes[srcIndex + 1].toInt()]
                        val byte3 = byteMatrix[0xFF and strInBytes[srcIndex + 2].toInt()]
                        val byte4 = byteMatrix[0xFF and strInBytes[srcIndex + 3].toInt()]
                        // Any invalid or pad symbol has a negative entry, which makes the OR
                        // negative. The fast path therefore only takes groups of four plain
                        // symbols, emitting three bytes, and leaves everything else to the path
                        // below.
                        val hextet = (byte1 shl 18) or (byte2 shl 12) or (byte3 shl 6) or byte4
                        if (hextet >= 0) {
                            decoded[destIndex] = (hextet shr 16).toByte()
                            decoded[destIndex + 1] = (hextet shr 8).toByte()
                            decoded[destIndex + 2] = hextet.toByte()
                            destIndex += 3
                            srcIndex += 4
                            continue
                        }
                    }

                    val currentByte = strInBytes.get(srcIndex).toInt() and 255
                    val currentSextet = byteMatrix[currentByte]
                    if ((currentSextet >= 0)) {
                        srcIndex++
                        bitBuffer = (bitBuffer shl 6) or currentSextet
                        // shift is how many bits beyond a full byte the buffer holds. When it is
                        // non-negative, the top 8 bits are written and only the low shift bits are
                        // kept. From -2, a new sextet makes 12 bits with shift 4: 8 go out, 4
                        // stay, and bitsLeft becomes -4.
                        val shift = bitsLeft + 6
                        if (shift >= 0) {
                            decoded[destIndex] = (bitBuffer ushr shift).toByte()
                            bitBuffer = bitBuffer and ((1 shl shift) - 1)
                            bitsLeft -= 2
                            destIndex++
                            continue
                        }
                        bitsLeft = shift
                        continue
                    }
                    // A symbol that is neither valid nor pad is skipped in MIME mode and rejected
                    // otherwise, with its value shown in octal.
                    if (currentSextet != -2) {
                        if (isMimeScheme) {
                            srcIndex++
                            continue
                        }
                        val octalString = currentByte.toString(8)
                        throw IllegalArgumentException("Invalid symbol '" + currentByte.toChar() + "'(" + octalString + ") at index " + srcIndex)
                    }
                    // A pad right after a complete group is an error. At -6 (three symbols) one
                    // pad ends the input, and at -4 (two symbols) a second pad must follow, with
                    // MIME-ignored bytes skipped in between.
                    if ((bitsLeft == -8)) {
                        throw IllegalArgumentException("Redundant pad character at index $srcIndex")
                    }
                    if ((bitsLeft != -6)) {
                        if ((bitsLeft == -4)) {
                            srcIndex++
                            if (isMimeScheme) {
                                while (srcIndex < len) {
                                    val skippedByte = 0xFF and strInBytes.get(srcIndex).toInt()
                                    if (Base64Tables.decodeMap[skippedByte] != -1) {
                                        break
                                    }
                                    srcIndex++
                                }
                            }
                            // Reaching the end, or any other byte, where the second pad belongs is
                            // an error.
                            if (srcIndex == len || strInBytes.get(srcIndex) != 61.toByte()) {
                                throw IllegalArgumentException("Missing one pad character at index $srcIndex")
                            }
                            srcIndex++
                            break
                        }
                        // At -2 only one symbol of the group came before the pad. The loop ends,
                        // and the check after it rejects those 6 bits.
                        if ((bitsLeft != -2)) {
                            error("Unreachable")
                        }
                    }
                    srcIndex++
                    break
                }
                // The same error is raised when the input ends without a pad after a single symbol
                // of a group.
                if (bitsLeft == -2) {
                    throw IllegalArgumentException("The last unit of input does not have enough bits")
                }
                // After the data, MIME mode skips trailing bytes whose standard-table entry is -1.
                // Any other leftover byte means data follows the pad and is rejected.
                if (isMimeScheme) {
                    while (srcIndex < len) {
                        val skippedByte = 0xFF and strInBytes.get(srcIndex).toInt()
                        if (Base64Tables.decodeMap[skippedByte] != -1) {
                            break
                        }
                        srcIndex++
                    }
                }
                // Confirms that the bytes written match the size computed up front.
                if (srcIndex >= len) {
                    check(destIndex == resultLen)
                    decoded
                }
                else {
                    val trailingByte = strInBytes.get(srcIndex).toInt() and 255
                    val octalString = trailingByte.toString(8)
                    throw IllegalArgumentException("Symbol '" + trailingByte.toChar() + "'(" + octalString + ") at index " + (srcIndex - 1) + " is prohibited after the pad character")
                }
            }
            16 -> AccountClient((target as AccountDelegate))
            17 -> {
                // GONE hides the controller's view and removes it from layout. The branch returns
                // Unit.
                ViewController.viewOf(target as ViewController).setVisibility(View.GONE)
                Unit
            }
            // Push tokens are stored in the preference storage of the notification module's app
            // component.
            18 -> PushTokenStorage((target as NotificationModule).appComponent.preferenceStorage)
            19 -> {
                val contextInfo = target as ContextInfoPlaceholder
                val context = contextInfo.context
                val holder = context.applicationContext
                // The application context must implement AppComponentHolder before the component
                // is fetched. Otherwise the error names the context's class.
                if ((holder !is AppComponentHolder)) {
                    throw IllegalArgumentException(context.javaClass.toString() + " must implement AppComponent.Holder")
                }
                AppUtils.getAppComponent(contextInfo.context)
            }
            20 -> provideFile()
            21 -> {
                val builder = Retrofit.Builder()
                val repositoryArgument = target as WebResourcesCacheRepository
                val client = repositoryArgument.client
                // A null client fails here with a NullPointerException carrying this message,
                // before the base URL or converter are set.
                Objects.requireNonNull(client, "client == null")
                builder.client(client)
                builder.baseUrl("http://localhost")
                val mediaType = "application/json".toMediaType()
                val converterFactory = repositoryArgument.json.asConverterFactory(mediaType)
                builder.addConverterFactory(converterFactory)
                // Unlike kind 13, this uses the repository's own HTTP client and Json instance.
                builder.build().create(WebCacheApi::class.java)
            }
            // Maps each value of the manifest back to its key
            22 -> (target as WebResourcesManifest).buildPathMap().entries.associate { (key, value) -> value to key }
            // Kinds 23 and 25 share provideString, which tells them apart by kind.
            23 -> provideString()
            24 -> {
                val repositoryArgument = target as com.yandex.passport.internal.impl.PassportApiImpl
                ReporterAdapter(repositoryArgument, repositoryArgument.intentFactoryHolder.intentFactory)
            }
            25 -> provideString()
            // getInstance returns one instance per process, so every call yields the same manager
            // for the performer's context.
            26 -> LocalBroadcastManager.getInstance((target as com.yandex.passport.internal.sloth.performers.SmsCodePerformer).context)
            27 -> {
                val pContainerArg16 = target as android.app.Activity
                val errorConverter = Scheduler.toProgressProperties(com.yandex.passport.internal.methods.performer.error.a_2())
                com.yandex.passport.internal.ui.common.ProgressLayout(pContainerArg16, errorConverter)
            }
            28 -> {
                val pArg1 = target as AuthSdkActivity
                val componentContainer = pArg1.E.value as PassportProcessGlobalComponent
                componentContainer.getFlagRepository()
            }
            else -> {
                // The activity-scoped view model the auth SDK fragment shares with its activity.
                val pConnector7 = target as com.yandex.passport.internal.ui.authsdk.AuthSdkFragment
                val pFragmentOwner8 = pConnector7.requireActivity()
                // The store owner is the activity, not the fragment. requireActivity throws
                // IllegalStateException when the fragment is not attached.
                ViewModelLookup((pFragmentOwner8 as ViewModelStoreOwner)).get(com.yandex.passport.internal.ui.authsdk.AuthViewModel::class.java)
            }
        }
    }
}
