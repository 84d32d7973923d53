package app.openad.cache

import app.vpn.model.AppVersionEntity

/** Local copy of the last version info (`last_known_app_version`). */
interface AppVersionCache {
    fun save(entity: AppVersionEntity)

    fun load(): AppVersionEntity?
}
