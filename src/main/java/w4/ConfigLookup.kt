package w4

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** Koin's androidContext() under the name ModuleFactory calls it. */
object ConfigLookup {
    @JvmStatic
    fun resolve(scope: Scope): Context = scope.androidContext()
}
