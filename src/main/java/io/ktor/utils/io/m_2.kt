package io.ktor.utils.io

/** Ktor's ByteWriteChannel under the decompiled name. */
typealias m_2 = ByteWriteChannel
