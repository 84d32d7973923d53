package rl

/** Kotlin's ContinuationImpl (rl.c) under the name SuspendOpsContinuation extends. */
typealias ContinuationBase = rl.c
