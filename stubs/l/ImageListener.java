// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK, which no registry here serves. Only the members the app code calls.
package l;

/** A listener of image loads in Pangle's listener registry. */
public interface ImageListener {
}
