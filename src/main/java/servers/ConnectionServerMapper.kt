package servers

import serverdata.ApiResponse
import vpn.connection.Server

/**
 * The server a connect action names, from the backend's description of it: its id, its name and
 * its country (the code its flag is named after).
 */
fun toConnectionServer(response: ApiResponse): Server =
    Server(response.id, response.name, response.flagCode)
