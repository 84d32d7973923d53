// Stand-in for an ad SDK's internal cache provider type (an obfuscated SDK class); only the type of com.bumptech.glide.c.cacheProvider.
package cache;

public interface CacheProvider {
}
