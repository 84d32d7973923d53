/*
 * Renders a dialog body as a column with an optional title above an optional message, separated by
 * Dimens.dialogSpacing. Each text is left out when its string is empty, so two empty strings give
 * an empty column. Both texts fill the width, are centred, and end with an ellipsis when cut.
 */
package app.screen.coroutine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.compose.controls.AlertLevel
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import com.free.vpn.uikit.R

class DialogContentLambda(
    val title: String,
    val style: AlertLevel,
    val maxLines: Int,
    val message: String
) {

    @Composable
    fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.dialogSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title leaves out both the Text and its spacing gap, so the message moves to
            // the top.
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colorResource(
                        id =
                            when (style) {
                                // Only ERROR gets the red title colour; every other alert level
                                // falls through to gray_600.
                                AlertLevel.ERROR -> R.color.red_200
                                else -> R.color.gray_600
                            }
                    ),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = AppTextStyles.title
                )
            }
            if (message.isNotEmpty()) {
                // The message is capped at four lines whatever maxLines is, because maxLines only
                // limits the title.
                Text(
                    text = message,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.gray_300),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = AppTextStyles.body
                )
            }
        }
    }
}
