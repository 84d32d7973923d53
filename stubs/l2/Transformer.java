// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package l2;

/** The transport runtime's send side (TransportInternal). */
public interface Transformer {
}
