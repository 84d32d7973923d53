@file:OptIn(KoinInternalApi::class)

package oo

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Koin's Module under the name the merged module builders use. */
typealias a_2 = Module

/** Module.indexPrimaryType under that name: adds the definition of [factory] to the module. */
fun a_2.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)
