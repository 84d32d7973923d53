// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK, which no registry here serves. Only the members the app code calls.
package i;

/** A listener of network responses in Pangle's listener registry. */
public interface ResponseListener {
}
