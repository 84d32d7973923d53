package app.compose.controls

import androidx.annotation.StringRes
import app.validation.InputValidationState

/** No input to judge yet: no message, the empty colour. */
data object EmptyVisualTransformation : InputValidationState

/** Invalid input: the field shows the error border and this message under it. */
data class IndexedVisualTransformation(@StringRes val messageRes: Int) : InputValidationState

/** Valid input. */
data object OtherVisualTransformation : InputValidationState

/** A text field's height class. */
enum class TextFieldSize {
    LARGE,
    SMALL
}
