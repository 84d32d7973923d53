/*
 * Stand-in for a class of DivKit (com.yandex.div.core.Disposable, not served by any registry): a
 * subscription that close() ends. Written from the calls in the library-internal switch classes.
 */
package com.yandex.div.core;

public interface Disposable extends java.io.Closeable {
    void close();
}
