package network

/** The node config request failed on the server side (the name VpnInteractor catches it under). */
typealias ServerException = exceptions.ConfigFetchException
