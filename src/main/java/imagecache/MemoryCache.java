package imagecache;

import android.graphics.Bitmap;
import java.util.Map;

/**
 * An in-memory bitmap cache: entries by key, set with their extras and size, trimmed on memory
 * pressure.
 */
public interface MemoryCache {
    void trimMemory(int level);

    CacheEntry get(CacheKey key);

    void set(CacheKey key, Bitmap bitmap, Map extras, int size);
}
