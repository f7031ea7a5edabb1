/*
 * Does nothing in both of its roles: as a Converter it returns the request task unchanged, and as
 * a memory cache it stores nothing, trims nothing and always misses.
 */
package app.expression;

import android.graphics.Bitmap;
import app.network.PromiseScope;
import app.network.RequestTask;
import imagecache.CacheEntry;
import imagecache.CacheKey;
import imagecache.MemoryCache;
import java.util.Map;

public final class NoOpHandler implements Converter, MemoryCache {
    @Override
    public PromiseScope convert(RequestTask requestTask) {
        // A RequestTask is itself a PromiseScope, so it is returned as is.
        return requestTask;
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public CacheEntry get(CacheKey key) {
        return null;
    }

    @Override
    public void set(CacheKey key, Bitmap bitmap, Map map, int i) {
    }
}
