// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package l2;

/** Turns an event payload into bytes (Transformer). */
public interface ResponseTransformer {
    Object apply(Object payload);
}
