/*
 * A free-text comment input with its ids, title, hint and current text.
 */
package app.composables

data class CommentField(
        val groupId: Int,
        val id: Int,
        val title: String,
        val hint: String,
        val value: String
)
