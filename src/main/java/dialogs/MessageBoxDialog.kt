/*
 * Draws a centered message card inside a Compose Dialog: a title, a body text, then a row holding
 * whichever of the two buttons is not null. Every way of closing goes through the single onClose
 * callback. A dismissal calls it directly. A button calls it after its own action, but only when
 * autoClose is set. Visibility belongs to the caller, so onClose must update the caller's state
 * for the box to go away.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import app.compose.controls.Outlined
import app.compose.controls.CustomButton
import app.compose.controls.PrimaryVariant
import app.compose.controls.SecondaryVariant
import app.compose.controls.Filled
import app.compose.widgets.MessageBoxButton
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import com.free.vpn.uikit.R

/**
 * A message box: a title, a text and up to two buttons side by side (negative first, positive
 * filled). Dismissing it (back, outside tap) calls onClose; a button runs its action and, when it
 * closes automatically, onClose after it.
 */
@Composable
fun MessageBoxDialog(
    visible: Boolean,
    title: String,
    text: String,
    positiveButton: MessageBoxButton?,
    negativeButton: MessageBoxButton? = null,
    onClose: () -> Unit,
) {
    // Returning before Dialog keeps a hidden box out of composition entirely. Nothing in this
    // function sets visible back to false.
    if (!visible) return
    // A back press or a tap outside the card arrives as onDismissRequest, so onClose runs here
    // without any button action.
    Dialog(onDismissRequest = onClose) {
        // A full-width white card with radius_default corners. The background comes before the
        // padding in the chain, so the padding lies inside the colored area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(dimensionResource(R.dimen.radius_default))
                )
                .padding(Dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.dialogSpacing)
        ) {
            // The title is centered over the full width, in gray_400 and the title style.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.gray_400),
                style = AppTextStyles.title,
                textAlign = TextAlign.Center
            )
            // The body text is centered like the title, but in gray_300 and the body style.
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.gray_300),
                style = AppTextStyles.body,
                textAlign = TextAlign.Center
            )
            // Each present button gets weight 1f. Two buttons split the row equally, and a single
            // button fills it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
            ) {
                // The negative button comes first in the row and is outlined with the secondary
                // style. Its action runs before onClose. With autoClose false, the box stays open
                // until the caller clears visible.
                negativeButton?.let { button ->
                    CustomButton(
                        testId = button.testId,
                        text = button.text.asString(),
                        modifier = Modifier.weight(1f),
                        buttonStyle = SecondaryVariant.INSTANCE,
                        variant = Outlined,
                        onClick = {
                            button.action()
                            if (button.autoClose) onClose()
                        },
                        align = TextAlign.Center
                    )
                }
                // The positive button is filled with the primary style and uses the same click
                // order. A null button is simply skipped.
                positiveButton?.let { button ->
                    CustomButton(
                        testId = button.testId,
                        text = button.text.asString(),
                        modifier = Modifier.weight(1f),
                        buttonStyle = PrimaryVariant.INSTANCE,
                        variant = Filled,
                        onClick = {
                            button.action()
                            if (button.autoClose) onClose()
                        },
                        align = TextAlign.Center
                    )
                }
            }
        }
    }
}
