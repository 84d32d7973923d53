// Stand-in for Coil's ExifInterfaceInputStream: reports a large available() so ExifInterface reads the whole stream.
package decode;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class ExifStream extends FilterInputStream {
    public ExifStream(InputStream delegate) {
        super(delegate);
    }

    @Override
    public int available() {
        return 1 << 30;
    }
}
