// Stand-in for Coil's source-backed InputStream (a library internal under another name).
package http;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;

public final class StreamAdapter extends InputStream {
    private final InputStream delegate;
    public final int kind;

    public StreamAdapter(BufferedSource source, int kind) {
        this.delegate = source.inputStream();
        this.kind = kind;
    }

    @Override
    public int read() throws IOException {
        return delegate.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return delegate.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return delegate.available();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
