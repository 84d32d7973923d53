package mo

/** Koin's SingleInstanceFactory under the name the merged module builders use. */
typealias d<T> = org.koin.core.instance.SingleInstanceFactory<T>
