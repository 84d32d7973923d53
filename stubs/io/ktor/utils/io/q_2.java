// Stand-in for an obfuscated ktor-io internal (a pooled copy of a block into a channel, up to a
// limit); no public class of ktor-io 3.3.1 matches it. It copies nothing.
package io.ktor.utils.io;

import io.ktor.utils.io.pool.ObjectPool;

public final class q_2 {
    public q_2(r0_2 block, ObjectPool<byte[]> pool, ByteWriteChannel channel, long limit) {
    }

    public void d(boolean flush) {
    }
}
