package vpn.connection

/**
 * A user action on the VPN connection (connect, disconnect, cancel, change server or IP); key is
 * the action's name in the logs.
 */
abstract class SingletonWrapper {
    abstract fun key(): String

    fun actionName(): String = key()
}
