package so

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin's Scope under the name the merged definition classes use. */
typealias a_2 = Scope

/** Scope.get with the arguments in the order those classes pass them: class, parameters, qualifier. */
fun a_2.a(clazz: KClass<*>, parameters: (() -> ParametersHolder)?, qualifier: Qualifier?): Any? =
    get(clazz, qualifier, parameters)
