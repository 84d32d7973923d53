package util.params

/** Koin's ParametersHolder under the name ModuleFactory's definitions check. */
typealias Parameters = org.koin.core.parameter.ParametersHolder
