/*
 * Stand-in for a class of the zMaticoo SDK (its shaded OkHttp)
 * (maticoo.okhttp3.internal.connection.RealConnectionPool, not served by any registry): only the members
 * that the code calls; they do nothing. Written from the calls in the library-internal switch classes.
 */
package maticoo.okhttp3.internal.connection;

public class RealConnectionPool {
    public static void a(RealConnectionPool p0) {
    }
}
