package qo

/** Koin's StringQualifier under the name the merged definition classes use. */
typealias a_2 = org.koin.core.qualifier.StringQualifier
