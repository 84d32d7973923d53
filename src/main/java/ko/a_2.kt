package ko

/** Koin's BeanDefinition under the name the merged module builders use. */
typealias a_2<T> = org.koin.core.definition.BeanDefinition<T>
