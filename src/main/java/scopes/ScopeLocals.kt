package scopes

import androidx.compose.runtime.Composable
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

/** The Koin scope of the composition. */
object ScopeLocals {
    /** The Koin scope the current composition resolves from (Koin's currentKoinScope). */
    @Composable
    fun currentScope(): Scope = currentKoinScope()
}
