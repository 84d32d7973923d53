package app.lambdas

import events.ValueEmitter
import vpn.connection.ConnectionEvent
import vpn.connection.Protocol

/** Saves [protocol] as the selected one (ValueEmitter.emit), the name VpnInteractor uses. */
internal suspend fun ValueEmitter.setProtocol(protocol: Protocol) = emit(protocol)

/** The status code of the event (its flags: 1, 2, 4, 512 or 1024), as VpnInteractor logs it. */
internal val ConnectionEvent.connectionState: Int get() = flags
