/*
 * Adds a semantics test tag to a modifier, using the given object's toString() text.
 */
package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

public fun Modifier.withTestTag(tag: Any): Modifier {
	return this.semantics {
		testTag = tag.toString()
	}
}
