package zl

/** The no-argument function interface under the name CacheFactory implements. */
typealias ComposableAction<R> = app.functions.ComposableAction<R>
