package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.widgets.ResValue
import app.compose.widgets.Str

/**
 * A text given either as a literal string (Str) or as a string resource id (ResValue), for
 * dialog buttons and messages.
 */
abstract class ResourceBase {
    /** The text to show: the literal, or the resource's string in the current locale. */
    @Composable
    fun asString(): String = when (this) {
        is Str -> value
        is ResValue -> stringResource(value)
        else -> toString()
    }
}
