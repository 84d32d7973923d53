/*
 * Wraps a plain String as a ResourceBase, so literal text can be passed where a ResourceBase is
 * expected.
 */
package app.compose.widgets

import resources.ResourceBase

data class Str(val value: String) : ResourceBase()
