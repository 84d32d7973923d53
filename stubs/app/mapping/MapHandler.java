// Stand-in for a library-internal class (the code does not name its library):
// MultiTask case 25 hands it a map. The body is not in the code, so handle does nothing.
package app.mapping;

import java.util.HashMap;

public class MapHandler {
    public static void handle(MapHandler handler, HashMap<?, ?> values) {
    }
}
