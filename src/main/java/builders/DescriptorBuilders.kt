/*
 * The file-level opt-in is needed because buildSerialDescriptor is marked
 * InternalSerializationApi; the one build method forwards straight to it.
 */
@file:OptIn(InternalSerializationApi::class)

package builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Builds a serial descriptor with kotlinx.serialization's buildSerialDescriptor, the builder block given as a function. */
object DescriptorBuilders {
    /**
     * Spreads typeParameters into the vararg, runs builder with the ClassSerialDescriptorBuilder
     * as receiver and ignores its result; a blank serialName or StructureKind.CLASS throws
     * IllegalArgumentException.
     */
    fun build(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Any?,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}
