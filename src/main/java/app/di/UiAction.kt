package app.di

/**
 * A one-off action that the support (FAQ) screen hands to its host to carry out, such as
 * [OpenEmail].
 */
sealed class UiAction
