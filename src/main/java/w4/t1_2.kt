package w4

import android.content.Context
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** Library helpers under the name the merged classes call them. */
object t1_2 {
    /** Koin's androidContext() of [scope]. */
    @JvmStatic
    fun a(scope: Scope): Context = scope.androidContext()

    /** kotlinx.serialization's serializerOrNull() of [kClass]. */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun z(kClass: KClass<*>): KSerializer<Any>? = (kClass as KClass<Any>).serializerOrNull()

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
