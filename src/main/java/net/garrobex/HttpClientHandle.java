/*
 * Type that joins a coroutine scope with Closeable and adds no members.
 */
package net.garrobex;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineScope;

public interface HttpClientHandle extends CoroutineScope, Closeable {
}
