// Stand-in for Ktor's RawSourceChannel (io.ktor.utils.io, internal in ktor-io): a byte read channel
// over a raw source, with its buffer, its job and its close token.
package channels;

import java.io.EOFException;
import kotlinx.coroutines.CompletableJob;
import kotlinx.io.Buffer;
import kotlinx.io.RawSource;

public class SourceChannel {
    /** The raw source as the channel reads it: readTo fills the buffer, -1 at the end. */
    public static class Source {
        private final RawSource raw;

        public Source(RawSource raw) {
            this.raw = raw;
        }

        public long readTo(Buffer buffer, long byteCount) throws EOFException {
            return raw.readAtMostTo(buffer, byteCount);
        }

        public void close() {
            raw.close();
        }
    }

    public final Source source;
    public final Buffer buffer = new Buffer();
    public final CompletableJob job;
    public Object closed;

    public SourceChannel(Source source, CompletableJob job) {
        this.source = source;
        this.job = job;
    }
}
