package app.http

/**
 * Shared by the app's Ktor clients (app.nav.SwitchLambda cases 22 to 24 and 26): each client
 * installs its request setup plugin with this provider.
 */
class HttpClientProvider
