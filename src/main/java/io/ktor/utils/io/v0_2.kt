package io.ktor.utils.io

/** Ktor's WriterScope under the decompiled name. */
typealias v0_2 = WriterScope
