package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** A list serializer of [element]s (kotlinx.serialization's ListSerializer); [kind] is kept only. */
class ElementListSerializer<T>(element: KSerializer<T>, val kind: Int) : KSerializer<List<T>> by ListSerializer(element)
