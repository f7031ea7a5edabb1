/*
 * Glide decoder for GIFs read from an InputStream. handles returns false when animation is
 * disabled in the options. Otherwise it reads the header with the given parsers and array pool and
 * accepts only GIF. decode reads the whole stream into memory and passes the bytes, wrapped in a
 * ByteBuffer, to the ByteBuffer GIF decoder, so the entire file must fit in memory.
 */
package gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ResourceDecoder gifDecoder;
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(ArrayList<ImageHeaderParser> parsers, ByteBufferGifDecoder gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // 16384 is only the starting capacity; the buffer grows for larger files.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
        byte[] bytes = null;
        try {
            byte[] chunk = new byte[16384];
            while (true) {
                int read = inputStream.read(chunk);
                if (read == -1) {
                    break;
                }
                // Only the bytes actually read are copied, because a chunk may be partly filled.
                // For example, a 20000-byte stream yields 16384, then 3616, then -1.
                baos.write(chunk, 0, read);
            }
            baos.flush();
            bytes = baos.toByteArray();
        } catch (IOException e) {
            // a failed read leaves no data, so nothing is decoded
            Log.isLoggable("StreamGifDecoder", 5);
        }
        // A read failure returns null instead of throwing, so no resource comes from this decoder.
        if (bytes == null) {
            return null;
        }
        return gifDecoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        if (((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue()) {
            return false;
        }
        ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool);
        if (imageType == ImageHeaderParser.ImageType.GIF) {
            return true;
        }
        return false;
    }
}
