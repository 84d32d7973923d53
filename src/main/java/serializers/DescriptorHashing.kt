/*
 * Folds a descriptor's name, its type parameters and its elements into one Int, using the
 * multiply-by-31 scheme.
 */
package serializers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.descriptors.elementNames

/** The hash code of a generated class descriptor: its name, type parameters and elements. */
object DescriptorHashing {
    fun hash(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        // Element serial names, element kinds and element names are each folded from 1 in order,
        // so reordering elements changes the hash. Overflow wraps silently.
        result = 31 * result + descriptor.elementDescriptors.fold(1) { acc, element -> 31 * acc + element.serialName.hashCode() }
        result = 31 * result + descriptor.elementDescriptors.fold(1) { acc, element -> 31 * acc + element.kind.hashCode() }
        result = 31 * result + descriptor.elementNames.fold(1) { acc, name -> 31 * acc + name.hashCode() }
        return result
    }
}
