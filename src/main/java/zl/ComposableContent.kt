package zl

/** The two-argument function interface under the name ModuleFactory implements. */
typealias ComposableContent = app.functions.ComposableContent
