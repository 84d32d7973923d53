// Stand-in for Coil's peeking source: reads ahead of a BufferedSource without consuming it (okio's peek()).
package buffers;

import okio.BufferedSource;
import okio.ForwardingSource;

public final class PeekInput extends ForwardingSource {
    public PeekInput(BufferedSource source) {
        super(source.peek());
    }
}
