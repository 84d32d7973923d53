package hn

import kotlin.reflect.KClass

/** kotlinx.serialization's platform helper under the name the merged classes call it. */
object b1_2 {
    /** Whether [kClass] is an interface. */
    @JvmStatic
    fun g(kClass: KClass<*>): Boolean = kClass.java.isInterface
}
