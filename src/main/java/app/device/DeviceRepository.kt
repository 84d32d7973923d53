package app.device

/** The protocol DAO under the name ConfigBlock 9 registers it by (ModuleFactory 19 builds a ProtocolDao). */
typealias DeviceRepository = protocol.ProtocolDao
