package app.di.modules

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value of this flow (kotlinx.coroutines' first()) under the decompiled name. */
suspend fun <T> Flow<T>.p(): T = first()
