package entries

/** A stored profile; [id] is what gets selected. */
data class ProfileEntry(val id: String?)
