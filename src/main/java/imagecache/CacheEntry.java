package imagecache;

/**
 * A cached bitmap.
 */
public class CacheEntry {
}
