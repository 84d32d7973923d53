/*
 * Renders a rounded text input whose border colour comes from focus and validation state. A focus
 * change passes from the onFocusChanged modifier through the stored callback into isFocusedState.
 * Reading that state during composition restarts the LaunchedEffect, which writes
 * borderColorState, and the border modifier then reads it. The Done keyboard action clears focus
 * before it calls onDone, and a hint covers the field while it is empty.
 */
@file:JvmName("CustomTextFieldKt")

package app.compose.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import androidx.compose.ui.res.stringResource
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import app.validation.InputValidationState
import com.free.vpn.uikit.R

/**
 * The caller owns the text: this field only shows value and reports edits through onValueChange.
 * An IndexedVisualTransformation validationState turns the border red and shows its message under the field.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String,
    hint: String,
    minLines: Int,
    size: TextFieldSize = TextFieldSize.LARGE,
    textStyle: TextStyle = AppTextStyles.body,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onDone: () -> Unit = {},
    onValueChange: (String) -> Unit,
    validationState: InputValidationState?,
    enabled: Boolean = true
) {
    // One shape is shared by clip and border, so the fill and the outline follow the same rounded
    // corners.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.radius_3xl))
    val errorColor = colorResource(R.color.red_300)
    val textColor = colorResource(R.color.gray_400)
    val focusedColor = colorResource(R.color.primary_200)
    val backgroundColor = colorResource(R.color.white)

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // It starts Transparent and only the LaunchedEffect below writes it, so a new border colour
    // appears on the recomposition after that effect runs.
    val borderColorState = remember { mutableStateOf(Color.Transparent) }
    val isFocusedState = remember { mutableStateOf(false) }
    // Callback kept in state so the focus modifier always invokes the current one
    val onFocusChange = remember {
        // The default callback only records the new focus flag.
        mutableStateOf<(Boolean) -> Unit>({ focused -> isFocusedState.value = focused })
    }

    // This value goes to defaultMinSize, so 50dp is a floor: taller content, such as extra lines,
    // still makes the field grow.
    val minHeight = 50.dp
    val paddingValues = Dimens.spacing
    // Reading the state here subscribes this composable, so a focus change recomposes it and, as
    // an effect key, restarts the LaunchedEffect.
    val isFocused = isFocusedState.value

    // Border shows the error colour on invalid input, the accent colour while focused
    LaunchedEffect(validationState, isFocused) {
        // The first matching branch wins, so a focused field whose validationState is an
        // IndexedVisualTransformation still gets errorColor.
        borderColorState.value = when {
            validationState is IndexedVisualTransformation -> errorColor
            isFocused -> focusedColor
            else -> Color.Transparent
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier styles the text field itself, not the enclosing Column. Clip comes
        // before background so the fill is cut to the rounded shape. A maxLines of Int.MAX_VALUE
        // lets the field grow past minLines.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier
                .clip(shape)
                .background(backgroundColor)
                .border(1.dp, color = borderColorState.value, shape)
                .defaultMinSize(minHeight = minHeight)
                .padding(horizontal = Dimens.spacing)
                .fillMaxWidth()
                .onFocusChanged {
                    // Only a real change is forwarded, so repeated focus events with the same
                    // value do not write the state again.
                    if (isFocusedState.value != it.isFocused) {
                        onFocusChange.value(it.isFocused)
                    }
                }
                .focusRequester(focusRequester),
            enabled = enabled,
            textStyle = textStyle.copy(color = textColor),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                onDone()
            }),
            keyboardOptions = keyboardOptions,
            maxLines = Int.MAX_VALUE,
            minLines = minLines,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(colorResource(R.color.gray_400)),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.padding(vertical = paddingValues),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint is drawn under innerTextField in the same Box and goes away with
                    // the first character. It uses textStyle without the textColor override.
                    if (value.isEmpty()) {
                        Text(text = hint, style = textStyle, minLines = minLines)
                    }
                    innerTextField()
                }
            }
        )
        AnimatedVisibility(validationState is IndexedVisualTransformation) {
            // The repeated check smart-casts validationState so messageRes can be read. While the
            // exit animation runs, the check is false, so the content is empty.
            if (validationState is IndexedVisualTransformation) {
                Text(text = stringResource(validationState.messageRes), color = errorColor)
            }
        }
    }
}
