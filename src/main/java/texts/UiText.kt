package texts

/** A text to show: a literal or a string resource. */
typealias UiText = resources.ResourceBase
