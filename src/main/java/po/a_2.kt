package po

/** Koin's ParametersHolder under the name the merged definition classes use. */
typealias a_2 = org.koin.core.parameter.ParametersHolder
