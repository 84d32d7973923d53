@file:OptIn(KoinInternalApi::class)

package b

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/** Koin's factory declaration as the merged module builders call it. */
object a_2 {
    /** Adds [definition] to [module] as a factory (a new instance on every resolve). */
    @JvmStatic
    fun <T> A(definition: BeanDefinition<T>, module: Module) {
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }
}
