package app.policy

/**
 * The policy screen has no data of its own: its text and links come from resources.
 */
data object PolicyState
