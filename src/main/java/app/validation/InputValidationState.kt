package app.validation

/**
 * The check result of a text field's input. Its kinds live beside the text field in
 * app.compose.controls: EmptyVisualTransformation (nothing to show), IndexedVisualTransformation
 * (invalid, with its message) and OtherVisualTransformation (valid).
 */
interface InputValidationState
