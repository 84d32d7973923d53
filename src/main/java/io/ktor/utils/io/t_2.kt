package io.ktor.utils.io

/** Ktor's ByteReadChannel under the decompiled name. */
typealias t_2 = ByteReadChannel
