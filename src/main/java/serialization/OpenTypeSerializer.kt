package serialization

import kotlinx.serialization.PolymorphicSerializer

/** kotlinx.serialization's PolymorphicSerializer under the decompiled name. */
typealias OpenTypeSerializer = PolymorphicSerializer<*>
