package nh

typealias ProtocolRecord = protocol.model.ProtocolRecord
