package app.config.model

/**
 * A provider's client configuration: its [settings] feed the logging and validation plugins of
 * its Ktor client (app.nav.SwitchLambda 26).
 */
class ProviderConfig(val settings: Any?)
