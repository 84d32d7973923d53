package mo

/** Koin's FactoryInstanceFactory under the name the merged module builders use. */
typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
