// Stand-in for okio's buffer() as Coil calls it (a library internal under another name).
package streams;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class Buffering {
    private Buffering() {
    }

    public static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }
}
