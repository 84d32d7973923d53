package pooling

/** Ktor's pool of byte arrays under the name CoroutineTasks imports. */
typealias BytePool = io.ktor.utils.io.pool.ObjectPool<ByteArray>
