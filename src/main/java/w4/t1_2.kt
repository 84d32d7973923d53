package w4

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/** Library helpers under the name the merged classes call them. */
object t1_2 {
    /** The serializers of [types] from [module]; a missing one throws. */
    @JvmStatic
    fun B(module: SerializersModule, types: List<Any?>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        types.map { module.serializer(it as KType) }

    /** The serializer of [clazz] with [serializers] for its type arguments, or null when it has none. */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun p(clazz: KClass<*>, serializers: List<KSerializer<Any?>>, elementClassifier: () -> Any?): KSerializer<Any?>? =
        try {
            EmptySerializersModule().serializer(clazz, serializers, false)
        } catch (e: Exception) {
            null
        }
}
