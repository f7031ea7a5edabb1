/*
 * Wraps a file stream and stops reading after a byte limit, counting bytes as they are read or
 * skipped. A negative limit means no cap. mark and reset save and restore the count together with
 * the wrapped stream's position, so the cap stays aligned after a reset.
 */
package app.network;

import app.util.CommonUtilsKt;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream stream;
    public final long limit;
    public long bytesRead;
    /**
     * Holds -1 until mark is called; reset copies it back into bytesRead.
     */
    public long markedAt;

    /**
     * Delegates to the ranged read, so the limit applies here too.
     */
    public final int read(byte[] bArr) throws IOException {
        CommonUtilsKt.checkParameterNotNull(bArr, "b");
        return read(bArr, 0, bArr.length);
    }

    public LimitedInputStream(FileInputStream fileInputStream, long limit) {
        this.stream = fileInputStream;
        this.limit = limit;
        this.markedAt = -1L;
    }

    /**
     * True only for a non-negative limit that has already been met; with limit 10 and 10 bytes
     * read, further reads return -1.
     */
    public final boolean isLimitReached() {
        long read = this.bytesRead;
        long limit = this.limit;
        return 0 <= limit && limit <= read;
    }

    public final int available() throws IOException {
        return isLimitReached() ? 0 : this.stream.available();
    }

    public final void close() throws IOException {
        this.stream.close();
    }

    public final synchronized void mark(int i) {
        this.stream.mark(i);
        this.markedAt = this.bytesRead;
    }

    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    public final synchronized void reset() throws IOException {
        this.stream.reset();
        this.bytesRead = this.markedAt;
    }

    public final long skip(long count) throws IOException {
        long limit = this.limit;
        // Long.MAX_VALUE or a negative limit turns off the clamp. For example, limit 100, 90 read
        // and a request of 50 skip at most 10.
        long toSkip = 0 <= limit && limit != Long.MAX_VALUE ? Math.min(count, limit - this.bytesRead) : count;
        long skip = this.stream.skip(toSkip);
        this.bytesRead += skip;
        return skip;
    }

    public final String toString() {
        return this.stream.toString();
    }

    public final int read(byte[] bArr, int offset, int length) throws IOException {
        CommonUtilsKt.checkParameterNotNull(bArr, "b");
        // Returning -1 at the limit makes callers see end of stream even if the file has more
        // bytes.
        if (isLimitReached()) {
            return -1;
        }
        long limit = this.limit;
        // Same clamp as skip: with limit 100 and 95 bytes read, a request for 20 bytes asks the
        // wrapped stream for only 5.
        long toRead = 0 <= limit && limit != Long.MAX_VALUE ? Math.min(length, limit - this.bytesRead) : length;
        int read = this.stream.read(bArr, offset, (int) toRead);
        if (read == -1) {
            return -1;
        }
        this.bytesRead += read;
        return read;
    }

    public final int read() throws IOException {
        if (isLimitReached()) {
            return -1;
        }
        int read = this.stream.read();
        this.bytesRead++;
        return read;
    }
}
