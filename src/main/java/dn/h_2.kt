package dn

import kotlin.reflect.KType

/** The element classifier lambda of a parametrized serializer lookup: the classifier of types[index]. */
class h_2(private val types: List<Any?>, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = (types[index] as KType).classifier
}
