/*
 * One selectable answer option: its id, display text and selection flag.
 */
package app.composables

data class Answer(
        val id: Int,
        val value: String,
        val isSelected: Boolean
)
