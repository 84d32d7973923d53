/*
 * Gives app.pool.PoolEntity the name ConfigEntity within the database package.
 */
package database

typealias ConfigEntity = app.pool.PoolEntity
