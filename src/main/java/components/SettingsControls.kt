package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.controls.CustomSwitch
import app.compose.controls.ListBoxSheetContent
import app.compose.controls.ListBoxSheetItem
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import com.free.vpn.uikit.R

/**
 * The title of a settings section; a [highlighted] label uses the primary color.
 */
@Composable
fun SectionLabel(modifier: Modifier, text: String, highlighted: Boolean) {
    Text(
        text = text,
        modifier = modifier.padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
        color = colorResource(if (highlighted) R.color.primary_200 else R.color.gray_600),
        style = AppTextStyles.optionStyle
    )
}

/**
 * The settings switch: the UI kit's switch, drawn at [checked]; the caller flips its own state in
 * [onCheckedChange]. [locked] turns taps off, [disabled] greys it out.
 */
@Composable
fun ToggleSwitch(
    modifier: Modifier,
    checked: Boolean,
    locked: Boolean,
    disabled: Boolean,
    onCheckedChange: () -> Unit,
) {
    CustomSwitch(modifier, checked, clickable = !locked, enabled = !disabled, onCheckedChange = onCheckedChange)
}

/**
 * A bottom sheet listing [items]; a tap on one calls [onSelect], closing the sheet calls
 * [onDismiss]. Nothing shows while [visible] is false.
 */
@Composable
fun OptionsSheet(
    visible: Boolean,
    items: List<ListBoxSheetItem>,
    onDismiss: () -> Unit,
    onSelect: (ListBoxSheetItem) -> Any?,
) {
    if (!visible) return
    com.bumptech.glide.a(onDismiss = onDismiss) { hideSheet ->
        Column(modifier = Modifier.fillMaxWidth()) {
            ListBoxSheetContent(items) { onSelect(it) }(this, hideSheet)
        }
    }
}

/**
 * The protocol row of the settings: the selected protocol's [title] and a chevron that points up
 * while the protocol sheet is [expanded]. [disabled] rows take no taps. [startIcon] and [endIcon],
 * when given, replace the default icons; [containerColor] and [borderColor] draw the row.
 */
@Composable
fun ProtocolSelector(
    modifier: Modifier,
    title: String,
    expanded: Boolean,
    disabled: Boolean,
    startIcon: Int?,
    onClick: () -> Unit,
    endIcon: Int?,
    containerColor: Color,
    borderColor: Color,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_default)))
            .background(colorResource(R.color.gray_100))
            .background(containerColor)
            .clickable(enabled = !disabled, onClick = onClick)
            .padding(Dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (startIcon != null) {
            Icon(painterResource(startIcon), contentDescription = null, modifier = Modifier.size(Dimens.iconSize))
        }
        Text(
            text = title,
            modifier = Modifier.weight(1f).testTag("id_protocol_selector_title"),
            color = colorResource(R.color.gray_600),
            style = AppTextStyles.optionStyle
        )
        Icon(
            painter = painterResource(endIcon ?: if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            tint = colorResource(R.color.gray_300)
        )
    }
}

/**
 * A yes/no dialog with [message]: OK confirms, cancel or a tap outside dismisses.
 */
@Composable
fun ConfirmDialog(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(message, Modifier.testTag("id_confirm_dialog_message"), style = AppTextStyles.body) },
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = Modifier.testTag("id_confirm_dialog_ok")) {
                Text(stringResource(R.string.ok_button_text))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, modifier = Modifier.testTag("id_confirm_dialog_cancel")) {
                Text(stringResource(R.string.no_button_text))
            }
        }
    )
}
