// Stand-in for an obfuscated internal of the Pangle (ByteDance) ad SDK (its video cache download), which no registry here serves. Only the members the app code calls.
package source;

/** Where a cached video's bytes come from. */
public interface DataSource {
}
