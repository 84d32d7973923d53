package model

typealias ProtocolRecord = protocol.model.ProtocolRecord
