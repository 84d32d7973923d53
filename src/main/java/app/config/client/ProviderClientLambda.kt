package app.config.client

import app.config4.ConfigBlock

/**
 * A plugin setup of a provider's Ktor client (app.nav.SwitchLambda 26) from the provider's
 * [settings]: kind 1 is the logging setup (ConfigBlock 13), kind 0 the response validation
 * (ConfigBlock 12).
 */
class ProviderClientLambda(
    val settings: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(config: Any?): Any? = when (kind) {
        1 -> ConfigBlock(13).invoke(config)
        else -> ConfigBlock(12).invoke(config)
    }
}
