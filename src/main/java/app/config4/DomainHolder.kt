/*
 * Wraps a single Settings value that is allowed to be null.
 */
package app.config4

import app.selection.Settings

data class DomainHolder(
    val settings: Settings?
)
