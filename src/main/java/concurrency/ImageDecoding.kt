package concurrency

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.drawable.Drawable
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import sizing.TargetSize

/** Constants of the bitmap decoder (ProviderLambda case 5). */
object ImageDecoding {
    /** The formats whose EXIF orientation is read before decoding. */
    val exifMimeTypes = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")

    /** Draws the rotated or flipped bitmap with filtering. */
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** The image bytes a decode reads, and what is known of them (a [DensityMetadata], or null). */
interface Provider {
    fun source(): Source

    fun metadata(): Any?

    fun resolveFile(client: Client): FileReference
}

/** The decode's options. */
class Client(
    val context: Context,
    val config: Bitmap.Config?,
    val colorSpace: ColorSpace?,
    val size: TargetSize,
    /** TargetSize.FILL or TargetSize.FIT. */
    val scale: Int,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
)

/** A decode waiting for its turn. */
interface ProviderRequest {
    suspend fun awaitResult(): FileReference
}

typealias FileReference = DecodedImage

/** The decoded drawable, and whether it is smaller than or scaled from the source. */
class DecodedImage(val drawable: Drawable, val isSampled: Boolean)

/** The source's density (a resource), which an original-size decode scales from. */
class DensityMetadata(val density: Int)

/** How the stored image is turned: degrees clockwise, and mirrored or not. */
class Orientation(val rotation: Int, val flipped: Boolean) {
    companion object {
        @JvmField
        val DEFAULT = Orientation(0, false)
    }
}

/**
 * Keeps a read failure instead of throwing it through BitmapFactory (which swallows it): the read
 * ends as end of input, and the caller checks [caughtError] after each pass.
 */
class GuardedSource(delegate: Source) : ForwardingSource(delegate) {
    var caughtError: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            caughtError = e
            return -1
        }
    }
}
