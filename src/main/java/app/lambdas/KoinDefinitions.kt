package app.lambdas

import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/** Module.factory for the merged definition classes, whose invoke takes and gives Any?. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Module.factory(qualifier: Qualifier? = null, noinline definition: (Any?, Any?) -> Any?): KoinDefinition<T> =
    factory(qualifier, definition as Definition<T>)

/** Module.single for the merged definition classes, whose invoke takes and gives Any?. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Module.single(
    qualifier: Qualifier? = null,
    createdAtStart: Boolean = false,
    noinline definition: (Any?, Any?) -> Any?,
): KoinDefinition<T> = single(qualifier, createdAtStart, definition as Definition<T>)
