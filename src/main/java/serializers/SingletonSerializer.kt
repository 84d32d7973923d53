package serializers

import kotlinx.serialization.KSerializer

/** The serializer of an object (kotlinx.serialization's ObjectSerializer) under the decompiled name. */
typealias SingletonSerializer = KSerializer<*>
