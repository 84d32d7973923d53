/*
 * Immutable value holding a question's sender name, email and description.
 */
package support.faq

data class FaqQuestion(
    val name: String,
    val email: String,
    val description: String
)
