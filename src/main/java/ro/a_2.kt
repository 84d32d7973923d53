package ro

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier._q

/** Koin's ScopeRegistry as the merged module builders read it: [c] is the root scope's qualifier. */
object a_2 {
    @JvmField
    val c: Qualifier = _q("_root_")
}
