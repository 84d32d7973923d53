/*
 * A source of a service that ServiceHolder keeps; its holders only store it.
 */
package app.services;

public interface ServiceSource {
}
