package app.di

import org.koin.java.KoinJavaComponent

/** Looks up an instance that Koin provides, by class (the VPN library's service locator). */
object ServiceLocator {
    fun <T : Any> get(type: Class<T>): T = KoinJavaComponent.get(type)
}
