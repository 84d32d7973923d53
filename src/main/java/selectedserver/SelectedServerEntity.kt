/*
 * Names the stored selected-server model within this package.
 */
package selectedserver

typealias SelectedServerEntity = app.server.model.SelectedServerEntity
