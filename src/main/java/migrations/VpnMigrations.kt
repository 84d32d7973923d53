package migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Schema migrations of "vpn-database". */
object VpnMigrations {
    /**
     * Version 1 to 2: vpn_global_config gains the second V2Ray check URL, which starts as a copy
     * of the first.
     */
    @JvmField
    val migration: Migration = object : Migration(1, 2) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL("ALTER TABLE `vpn_global_config` ADD COLUMN `v2ray_check_connection_url_dup` TEXT NOT NULL DEFAULT ''")
            connection.execSQL("UPDATE `vpn_global_config` SET `v2ray_check_connection_url_dup` = `v2ray_check_connection_url`")
        }
    }
}
