package buffers

import io.ktor.utils.io.pool.ByteArrayPool
import pooling.BytePool

/** The shared buffer pools. */
object BufferPools {
    /** Ktor's default byte array pool. */
    val DEFAULT: BytePool = ByteArrayPool
}
