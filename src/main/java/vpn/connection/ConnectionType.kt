package vpn.connection

/** How the node config of a connection is requested (see ServerConfigRepository.fetchServerConfig). */
enum class ConnectionType {
    OutHost,
    GrpcX,
    PublicApiServer,
    InHost,
    PublicApi,
    V2Ray,
}
