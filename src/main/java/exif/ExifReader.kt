package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads the EXIF data of an image stream. */
class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    /** The EXIF orientation tag (1 to 8), or 0 when the image has none. */
    fun orientation(): Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
}
