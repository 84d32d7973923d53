@file:OptIn(KoinInternalApi::class)

package dsl

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/** Koin's factory declaration as app.di.ModuleInitializer and net.jalvovia.plugin.SwitchUpdater call it. */
object ModuleDsl {
    /** Adds [definition] to [module] as a factory (a new instance on every resolve). */
    @JvmStatic
    fun <T> declare(definition: BeanDefinition<T>, module: Module) {
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }

    /** The same as [declare], under the name SwitchUpdater uses. */
    @JvmStatic
    fun <T> addDefinition(definition: BeanDefinition<T>, module: Module) = declare(definition, module)
}

/** The root scope's qualifier, as ScopeRegistry.rootScopeQualifier (Koin keeps its own internal). */
val org.koin.core.registry.ScopeRegistry.Companion.rootScopeQualifier: org.koin.core.qualifier.Qualifier
    get() = org.koin.core.qualifier._q("_root_")
