package app.protocol

typealias ProtocolRecord = protocol.model.ProtocolRecord
