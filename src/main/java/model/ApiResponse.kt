/*
 * Exposes serverdata.ApiResponse under the model package with the same name.
 */
package model

typealias ApiResponse = serverdata.ApiResponse
