// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK, which no registry here serves. Only the members the app code calls.
package a1;

/** Pangle's video cache: the directories it keeps and trims. */
public interface CacheProvider {
}
