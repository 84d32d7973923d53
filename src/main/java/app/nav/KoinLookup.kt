/*
 * Resolves one dependency from the global Koin container on each call: kind 0 returns the
 * ConfigHolder, any other kind the AdUnitIds. If Koin has not been started, error() throws
 * IllegalStateException instead.
 */
package app.nav

import android.content.ContextWrapper

import app.ads.AdUnitIds
import config.ConfigHolder

import org.koin.core.context.GlobalContext

class KoinLookup(
    wrapper: ContextWrapper,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
                return koin.get<ConfigHolder>(ConfigHolder::class, null, null)
            }
            else -> {
                val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
                return koin.get<AdUnitIds>(AdUnitIds::class, null, null)
            }
        }
    }
}
