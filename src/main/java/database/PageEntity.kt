/*
 * Gives app.pool.ActivePoolPersistent the name PageEntity within the database package.
 */
package database

typealias PageEntity = app.pool.ActivePoolPersistent
