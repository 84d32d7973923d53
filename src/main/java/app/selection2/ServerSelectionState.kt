/*
 * Plain value holder for one server selection and its flags.
 */
package app.selection2

class ServerSelectionState(
    val connected: Boolean,
    val groupId: Int,
    val selectedLocationId: String,
    val secure: Boolean,
    val favorite: Boolean,
)
