/*
 * Turns raw popup records from the fetcher into PopupFeature models and drops any record that
 * lacks a required field. It also exposes the preference store it was given. Numeric codes become
 * plan, display type and priority enums. Each model carries two bodies: feature1 is built from the
 * ru entry and feature2 from the other entry.
 */
package app.server

import app.preferences.PreferenceStore
import app.popups.PopupEntry
import app.popups.PopupFetcher
import app.popups.PopupFeature
import app.popups.PopupFeatureType
import app.popups.PopupPlan
import app.popups.PopupPriority

class ServerListMapper(
    private val api: PopupFetcher,
    private val converter: PreferenceStore
) {
    /** The preferences (the id of the popup shown last is kept there). */
    val prefs: PreferenceStore
        get() = converter

    /**
     * Returns models in fetch order. A missing id, factorId, stateId, dictStep, watchId or entry
     * skips that record, as does a missing ru or other title or message.
     */
    suspend fun fetchServers(): List<PopupFeature> {
        val servers = api.fetchPopups()
        val list = mutableListOf<PopupFeature>()
        servers.mapNotNull { server ->

            val id = server.id?.toString() ?: return@mapNotNull null

            // factorId 1 gives FREE, 2 gives PREMIUM, and any other value, such as 3, gives ALL.
            val factor = when (server.factorId ?: return@mapNotNull null) {
                1 -> PopupPlan.FREE
                2 -> PopupPlan.PREMIUM
                else -> PopupPlan.ALL
            }
            // Only stateId 1 gives ONCE; for example, 0 or 2 gives MANY.
            val state = when (server.stateId ?: return@mapNotNull null) {
                1 -> PopupFeatureType.ONCE
                else -> PopupFeatureType.MANY
            }

            val dictStep = server.dictStep ?: return@mapNotNull null
            // Only 1 maps to BLOCKER; 0 and every other value fall to DEFAULT.
            val entryDictStep = when (dictStep) {
                0 -> PopupPriority.DEFAULT
                1 -> PopupPriority.BLOCKER
                else -> PopupPriority.DEFAULT
            }
            val watchId = server.watchId ?: return@mapNotNull null
            val entry = server.entry ?: return@mapNotNull null

            val ruTitle = entry.ru?.watchId ?: return@mapNotNull null
            val ruMessage = entry.ru?.sideId ?: return@mapNotNull null
            // Button text and url may be null without dropping the record.
            val ruButtonText = entry.ru?.gone
            val ruUrl = entry.ru?.action
            val feature1Entries = PopupEntry(
                title = ruTitle,
                message = ruMessage,
                buttonText = ruButtonText,
                url = ruUrl
            )

            val otherTitle = entry.other?.watchId ?: return@mapNotNull null
            val otherMessage = entry.other?.sideId ?: return@mapNotNull null
            val otherButtonText = entry.other?.gone
            val otherUrl = entry.other?.action
            val feature2Entries = PopupEntry(
                title = otherTitle,
                message = otherMessage,
                buttonText = otherButtonText,
                url = otherUrl
            )

            // build domain model
            list.add(
                PopupFeature(
                    id = id,
                    planId = factor,
                    probabilityId = state,
                    priority = entryDictStep,
                    watchId = watchId,
                    feature1 = feature1Entries,
                    feature2 = feature2Entries
                )
            )
        }
        return list
    }
}
