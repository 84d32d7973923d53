package app.lookup

import app.text.toDisplayName

/**
 * Looks up how configuration values are shown.
 */
object ConfigLookup {
    /**
     * The display name of the protocol [value] (vpn.connection.Protocol's value), e.g. "X_RAY"
     * gives "Xray".
     */
    fun lookupName(value: String?): String = value.toDisplayName()
}
