package va

typealias ProtocolDao = protocol.ProtocolDao
