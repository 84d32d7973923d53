/*
 * Sets the shared formShown flag to true when invoked, so later readers see it.
 */
package app.ads3

import kotlin.jvm.internal.Ref

internal class FormShownSetter(
    private val formShown: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        formShown.element = true
    }
}
