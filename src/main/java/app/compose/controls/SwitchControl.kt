/*
 * Wraps a Material 3 Switch in the app's colours. The position shown always comes from the checked
 * argument, and a toggle calls onCheckedChange without passing the new value, so the caller must
 * flip the state it passes back in.
 */
package app.compose.controls

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.free.vpn.uikit.R

@Composable
fun CustomSwitch(
    modifier: Modifier,
    checked: Boolean,
    clickable: Boolean = true,
    enabled: Boolean = true,
    onCheckedChange: () -> Unit,
) {
    val checkedState = remember {
        mutableStateOf(value = checked)
    }
    // Remembered per onCheckedChange, so recompositions reuse one lambda while the callback stays
    // the same.
    val onSwitchChange = remember(onCheckedChange) {
        { isChecked: Boolean ->
            checkedState.value = isChecked
            onCheckedChange()
        }
    }
    // The disabled checked and unchecked states use the same grey thumb and track at 0.3 alpha, so
    // a disabled switch looks the same in either position. Setting clickable to false keeps the
    // enabled colours while ignoring taps.
    Switch(
        checked = checked,
        // A switch that is not clickable takes no taps.
        onCheckedChange = if (clickable) onSwitchChange else null,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(R.color.white),
            checkedTrackColor = colorResource(R.color.primary_200),
            uncheckedThumbColor = colorResource(R.color.white),
            uncheckedTrackColor = colorResource(R.color.gray_200),
            disabledCheckedThumbColor = colorResource(R.color.gray_300).copy(alpha = 0.3f),
            disabledCheckedTrackColor = colorResource(R.color.gray_200).copy(alpha = 0.3f),
            uncheckedBorderColor = Color.Transparent,
            disabledCheckedBorderColor = Color.Transparent,
            disabledUncheckedBorderColor = Color.Transparent,
            disabledUncheckedThumbColor = colorResource(R.color.gray_300).copy(alpha = 0.3f),
            disabledUncheckedTrackColor = colorResource(R.color.gray_200).copy(alpha = 0.3f)
        )
    )
}
