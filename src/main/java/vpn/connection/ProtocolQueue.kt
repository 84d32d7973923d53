package vpn.connection

/**
 * The protocol fallback order of a connect. The queue goes round [protocols] from the protocol a
 * connect started with: [hasNext] is false once the next one would be that start protocol again,
 * so every protocol is tried at most once per connect.
 */
class ProtocolQueue(private val protocols: List<Protocol> = Protocol.entries) {
    private var start: Protocol? = null
    private var current: Protocol? = null

    @Synchronized
    fun hasNext(startProtocol: Protocol): Boolean {
        // A new start protocol begins a new round.
        if (start != startProtocol) {
            start = startProtocol
            current = startProtocol
        }
        val more = following(current ?: startProtocol) != startProtocol
        // A finished round is forgotten, so the next connect starts a new one.
        if (!more) start = null
        return more
    }

    @Synchronized
    fun next(): Protocol {
        val from = current ?: start ?: protocols.last()
        val next = following(from)
        current = next
        return next
    }

    private fun following(protocol: Protocol): Protocol {
        val index = protocols.indexOf(protocol)
        return protocols[(index + 1) % protocols.size]
    }
}
