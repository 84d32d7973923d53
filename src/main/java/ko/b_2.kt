package ko

/** Koin's definition Kind under the name the merged module builders use. */
typealias b_2 = org.koin.core.definition.Kind
