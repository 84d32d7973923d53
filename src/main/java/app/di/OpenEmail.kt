/*
 * A UI action that carries the email script text to open.
 */
package app.di

public data class OpenEmail(public val emailScript: String) : UiAction()
