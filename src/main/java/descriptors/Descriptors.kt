@file:OptIn(SealedSerializationApi::class)

package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** A generated class descriptor with its type parameters' descriptors. */
interface ClassDescriptor : SerialDescriptor {
    val typeParameterDescriptors: Array<SerialDescriptor>
}

/** [original] bound to the class [kClass] it describes (named "serialName<SimpleName>"). */
class ContextBoundDescriptor(
    private val original: SerialDescriptor,
    val kClass: KClass<*>,
) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is ContextBoundDescriptor && original == other.original && other.kClass == kClass

    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()
}
