package imagecache;

/**
 * The key a bitmap is cached under.
 */
public class CacheKey {
}
