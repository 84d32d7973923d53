package server

/** Where the node configs are asked for ([url]) and the Base64 AES key of their answers. */
data class ServerStatus(val url: String, val encodedKey: String)
