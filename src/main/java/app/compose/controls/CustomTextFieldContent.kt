/*
 * Lays out a text field's decoration in a row: the inner field fills the weighted area, with a
 * gray placeholder under it while the text is empty. Values are fixed at construction, and invoke
 * takes the field's composable, so an instance can be passed wherever a composable lambda
 * receiving the inner field is expected. A trailing empty box fills the row height.
 */
package app.compose.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.free.vpn.uikit.R

/**
 * verticalPadding is read as dp, so 8f gives 8.dp above and below the text, with no horizontal
 * padding.
 */
class CustomTextFieldContent(
    private val verticalPadding: Float,
    private val text: String,
    private val textStyle: TextStyle,
    private val placeholder: String,
    private val maxLines: Int
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // IntrinsicSize.Min sizes the row to its content, so the trailing fillMaxHeight box
        // matches the text area instead of taking all available height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Box holding the placeholder and the inner text field
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Min)
                    .padding(
                        horizontal = 0.dp,
                        vertical = verticalPadding.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The placeholder is drawn first and the inner field after it in the same Box, so
                // both start at the top-left and the field sits on top.
                if (text.isEmpty()) {
                    // Uses the field's own style with only the color replaced, and ellipsizes past
                    // maxLines.
                    BasicText(
                        text = placeholder,
                        modifier = Modifier,
                        style = textStyle.copy(
                            color = colorResource(R.color.gray_300)
                        ),
                        maxLines = maxLines,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // Actual inner text field
                innerTextField()
            }

            // Empty trailing box spanning the row height
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {}
        }
    }
}
