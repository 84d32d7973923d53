/*
 * Shows a validation message from a string resource in a packed color, only when the state is an
 * IndexedVisualTransformation.
 */
package app.compose.controls

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.validation.InputValidationState
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens

class PlaceholderText(
    private val content: InputValidationState,
    private val color: Long
) {
    @Composable
    fun invoke(visibility: AnimatedVisibilityScope) {
        // Any other state renders nothing, and the type check smart-casts content so messageRes
        // can be read below.
        if (content !is IndexedVisualTransformation) return

        // color.toULong() keeps the Long's bits, which Color reads as a packed color value.
        Text(
            text = stringResource(content.messageRes),
            modifier = Modifier.padding(start = Dimens.messageStartPadding, top = Dimens.messageTopPadding),
            color = Color(color.toULong()),
            style = AppTextStyles.message
        )
    }
}
