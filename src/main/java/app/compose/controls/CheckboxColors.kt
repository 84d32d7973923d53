package app.compose.controls

import androidx.annotation.ColorRes
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/**
 * Checkbox colours from colour resources (checked box, unchecked border, check mark); the disabled
 * colours stay Material's. Callable from Java as checkboxColors(int, int, int, Composer, int).
 */
@Composable
fun checkboxColors(
    @ColorRes checkedColor: Int,
    @ColorRes uncheckedColor: Int,
    @ColorRes checkmarkColor: Int
): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = colorResource(checkedColor),
    uncheckedColor = colorResource(uncheckedColor),
    checkmarkColor = colorResource(checkmarkColor)
)
