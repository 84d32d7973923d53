package saveable

import androidx.compose.foundation.ScrollState

/** Compose's ScrollState under the name DefinitionFactory 27 (its Saver) uses. */
typealias SaveableState = ScrollState

/** What ScrollState's Saver saves: the scroll position. */
fun SaveableState.save(): Int = value
