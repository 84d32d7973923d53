package app.vpn.db

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.di.ModuleInitializer
import app.nav.SwitchLambda
import app.vpn.model.AppVersionEntity
import cache.BoundedCache

/** DAO of `last_known_app_version`: the last version info the update check saw. */
class VpnDao(private val __db: RoomDatabase) {
    @JvmField
    val insertAdapter: BoundedCache = BoundedCache(0)

    /** Writes [entity] in one write transaction; blocks until it is stored. */
    fun insert(entity: AppVersionEntity) {
        performBlocking(__db, false, true, SwitchLambda(1, this, entity))
    }

    /** The row with id 1, or null. */
    fun get(): AppVersionEntity? =
        performBlocking(__db, true, false, ModuleInitializer(20)) as AppVersionEntity?
}
