package app.server.model

/** The selected_server row under the decompiled name. */
typealias AlertInfo = SelectedServerEntity
