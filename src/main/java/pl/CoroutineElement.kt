package pl

/** A coroutine context element under the name ModuleFactory's fold steps use. */
typealias CoroutineElement = kotlin.coroutines.CoroutineContext.Element
