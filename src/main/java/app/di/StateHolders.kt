package app.di

import result.HomeStateHolder

/** The data of a state holder, under the name ModuleInitializer 0, 1 and 15 read it by. */
fun <T> HomeStateHolder<T>.payload(): T = value
