/*
 * Draws a one-row text button and picks its fill, border, text color, underline, padding and
 * minimum height from the style, variant, size and enabled inputs. Each color is chosen as a
 * resource id inside a keyed remember block, and colorResource turns it into a color only when the
 * modifiers and text are built. Clicks go through a debounce wrapper that calls the newest
 * onClick. One interaction source is shared by clickable and the pressed-alpha check.
 */
package app.compose.controls

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c
import com.bumptech.glide.e_2
import com.free.vpn.uikit.R
import styles.ButtonStyle
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens

@JvmName("CustomButton")
@Composable
fun CustomButton(
    testId: Any?,
    text: String,
    modifier: Modifier = Modifier,
    buttonStyle: ButtonStyle = PrimaryVariant.INSTANCE,
    variant: e_2 = Filled,
    size: ButtonSize = ButtonSize.LARGE,
    enabled: Boolean = true,
    debounceMillis: Long = 500,
    onClick: () -> Unit,
    align: TextAlign = TextAlign.Start,
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.radius_default)),
    maxLines: Int = 1,
) {
    // The remembered lambda below captures this var from the composition that created it, so the
    // timestamp lasts as long as that lambda. If debounceMillis changes, a new lambda is built
    // with a fresh var starting at 0, and the next click gets through.
    var lastClickTime = remember { 0L }
    // The debounce lambda is only rebuilt when debounceMillis changes, so reading onClick through
    // this state is what lets it call the latest callback.
    val currentOnClick by rememberUpdatedState(onClick)
    // Ignores clicks that arrive within debounceMillis of the last accepted one
    val debouncedOnClick = remember(debounceMillis) {
        {
            val now = System.currentTimeMillis()
            // With 500 ms, a click at t=1000 is accepted. A click at t=1300 gives 300 < 500, so it
            // is dropped and the stored time stays at 1000. A click at t=1500 is accepted again.
            if (now - lastClickTime >= debounceMillis) {
                lastClickTime = now
                currentOnClick()
            }
        }
    }
    val interactionSource = remember { MutableInteractionSource() }
    // Only the primary, secondary and danger singletons get a fill color. Every other style falls
    // back to transparent.
    val defaultContainerColor = remember(buttonStyle) {
        when (buttonStyle) {
            PrimaryVariant.INSTANCE -> R.color.primary_200
            SecondaryVariant.INSTANCE -> R.color.gray_600
            DangerVariant.INSTANCE -> R.color.red_200
            else -> android.R.color.transparent
        }
    }
    // Checks run in order: disabled wins over everything, then the three style checks, then
    // Filled. For example, an enabled secondary Outlined button gets gray_600 text, the same as
    // its would-be fill.
    val colorContent = remember(enabled, buttonStyle, variant) {
        when {
            !enabled -> R.color.gray_400
            buttonStyle is SocialVariant -> R.color.gray_700
            buttonStyle is TextVariant -> R.color.primary_200
            buttonStyle is LinkVariant -> R.color.white
            variant is Filled -> R.color.white
            else -> defaultContainerColor
        }
    }

    val iconColor = remember(buttonStyle, colorContent) {
        // The social singleton gets null, and every other style uses the content color.
        if (buttonStyle == SocialVariant.INSTANCE) null else colorContent
    }

    val colorBorder = remember(buttonStyle, variant) {
        when {
            // The secondary check must come before the general Outlined branch, or gray_300 is
            // never reached.
            variant == Outlined && buttonStyle is SecondaryVariant -> R.color.gray_300
            variant == Outlined -> defaultContainerColor
            else -> android.R.color.transparent
        }
    }

    // Underline is applied only to the text and link styles, and the Text below drops it when the
    // button is disabled.
    val textDecoration = remember(buttonStyle) {
        when (buttonStyle) {
            TextVariant.INSTANCE -> TextDecoration.Underline
            LinkVariant.INSTANCE -> TextDecoration.Underline
            else -> null
        }
    }

    // This border is used only when disabled. It stays transparent for the text style so that
    // style never shows a frame.
    val colorDefaultBorder =
        if (buttonStyle == TextVariant.INSTANCE) android.R.color.transparent else R.color.gray_200

    // Text and link styles get zero padding and zero minimum height, so they take up only the
    // space of their text.
    val horizontalPadding = when {
        buttonStyle == TextVariant.INSTANCE -> 0.dp
        buttonStyle == LinkVariant.INSTANCE -> 0.dp
        else -> Dimens.buttonHorizontalPadding
    }

    val verticalPadding = when {
        buttonStyle == TextVariant.INSTANCE -> 0.dp
        buttonStyle == LinkVariant.INSTANCE -> 0.dp
        size == ButtonSize.LARGE -> Dimens.buttonVerticalPaddingLarge
        else -> Dimens.buttonVerticalPaddingSmall
    }

    val contentMinHeight = when {
        buttonStyle == TextVariant.INSTANCE -> 0.dp
        buttonStyle == LinkVariant.INSTANCE -> 0.dp
        size == ButtonSize.LARGE -> Dimens.buttonMinHeightLarge
        else -> Dimens.buttonMinHeightSmall
    }

    val isPressed by interactionSource.collectIsPressedAsState()
    // The text style has no ripple (its indication is null below), so dimming to 70% while pressed
    // is its only press feedback.
    val pressedAlpha = if (buttonStyle == TextVariant.INSTANCE && isPressed) 0.7f else 1f

    // Disabled buttons always get a gray_200 fill; when enabled, only the Filled
    // variant is filled.
    val containerColor = if (!enabled) {
        R.color.gray_200
    } else when {
        variant is Filled -> defaultContainerColor
        else -> android.R.color.transparent
    }

    // The background and border use radius_default corners, but clip uses the shape parameter. The
    // two line up only when shape is left at its default.
    val radius = dimensionResource(R.dimen.radius_default)
    val rippleShape = RoundedCornerShape(radius)
    val borderColor = if (enabled) colorBorder else colorDefaultBorder

    // Padding is added after clickable, so the click target includes the padded area, not just the
    // text.
    Row(
        modifier = c.o(
            modifier
                .defaultMinSize(minHeight = contentMinHeight)
                .alpha(pressedAlpha)
                .background(colorResource(containerColor), rippleShape)
                .border(1.dp, colorResource(borderColor), RoundedCornerShape(radius))
                .clip(shape),
            testId.toString()
        )
            .clickable(
                interactionSource = interactionSource,
                indication = if (buttonStyle == TextVariant.INSTANCE) null else LocalIndication.current,
                enabled = enabled,
                onClick = debouncedOnClick,
            )
            .padding(vertical = verticalPadding, horizontal = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.buttonContentSpacing, Alignment.CenterHorizontally)
    ) {
        // Long labels are cut to maxLines and end with an ellipsis.
        Text(
            style = if (buttonStyle == LinkVariant.INSTANCE) AppTextStyles.linkButton else AppTextStyles.button,
            text = text,
            color = colorResource(colorContent),
            textDecoration = if (enabled) textDecoration else null,
            textAlign = align,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
