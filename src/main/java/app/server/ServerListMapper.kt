package app.server

import app.preferences.PreferenceStore
import app.popups.PopupEntry
import app.popups.PopupFeature
import app.popups.PopupFeatureType
import app.popups.PopupPlan
import app.popups.PopupPriority

class ServerListMapper(
    private val api: LocalStorage,
    private val converter: PreferenceStore
) {
    /** The preferences (the id of the popup shown last is kept there). */
    val prefs: PreferenceStore
        get() = converter

    /**
     * Entries missing a required field are skipped and the rest keep their order. An empty
     * response gives an empty list.
     */
    suspend fun fetchServers(): List<PopupFeature> {
        val servers = api.fetchPopups()
        val list = mutableListOf<PopupFeature>()
        // Results are collected through list.add, not through the value mapNotNull returns.
        servers.mapNotNull { server ->

            val id = server.id?.toString() ?: return@mapNotNull null

            // For example, 1 maps to FREE, 2 to PREMIUM, and any other non-null value such as 7 to
            // ALL.
            val factor = when (server.factorId ?: return@mapNotNull null) {
                1 -> PopupPlan.FREE
                2 -> PopupPlan.PREMIUM
                else -> PopupPlan.ALL
            }
            // Only 1 means ONCE; any other non-null value means MANY.
            val state = when (server.stateId ?: return@mapNotNull null) {
                1 -> PopupFeatureType.ONCE
                else -> PopupFeatureType.MANY
            }

            val dictStep = server.dictStep ?: return@mapNotNull null
            // Only 1 gives BLOCKER; 0 and every other value fall back to DEFAULT.
            val entryDictStep = when (dictStep) {
                0 -> PopupPriority.DEFAULT
                1 -> PopupPriority.BLOCKER
                else -> PopupPriority.DEFAULT
            }
            val watchId = server.watchId ?: return@mapNotNull null
            val entry = server.entry ?: return@mapNotNull null

            // watchId and sideId are required for both variants, while gone and action may be
            // null.
            val feature1WatchId1 = entry.ru?.watchId ?: return@mapNotNull null
            val feature1WatchId2 = entry.ru?.sideId ?: return@mapNotNull null
            val feature1WatchId3 = entry.ru?.gone
            val feature1WatchId4 = entry.ru?.action
            val feature1Entries = PopupEntry(
                feature1WatchId = feature1WatchId1,
                feature1SideId = feature1WatchId2,
                feature2P = feature1WatchId3,
                feature2Scene = feature1WatchId4
            )

            val feature2WatchId5 = entry.other?.watchId ?: return@mapNotNull null
            val feature2WatchId6 = entry.other?.sideId ?: return@mapNotNull null
            val feature2WatchId7 = entry.other?.gone
            val feature2WatchId8 = entry.other?.action
            val feature2Entries = PopupEntry(
                feature1WatchId = feature2WatchId5,
                feature1SideId = feature2WatchId6,
                feature2P = feature2WatchId7,
                feature2Scene = feature2WatchId8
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
