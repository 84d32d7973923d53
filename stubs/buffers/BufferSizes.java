// Stand-in for kotlinx-io's buffer size accessor as Ktor's RawSourceChannel uses it.
package buffers;

import kotlinx.io.Buffer;

public final class BufferSizes {
    private BufferSizes() {
    }

    public static long remaining(Buffer buffer) {
        return buffer.getSize();
    }
}
