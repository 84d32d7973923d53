/*
 * A feedback question with its id, text and immutable answer list.
 */
package app.composables

import kotlinx.collections.immutable.ImmutableList

data class Question(
        val id: Int,
        val value: String,
        val answers: ImmutableList<Answer>
)
