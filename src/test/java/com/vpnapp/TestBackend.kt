package com.vpnapp

import backend.LoopbackBackend

/**
 * The tests' loopback backend (stubs/backend/LoopbackBackend.java): one per test JVM, started on
 * first use. [start] points the app's settings (vpn.api.url, vpn.config.key, vpn.node.key) at it; call it before
 * the app starts.
 */
object TestBackend {
    private val backend: LoopbackBackend by lazy { LoopbackBackend.start() }

    fun start(): LoopbackBackend = backend.also {
        System.setProperty("vpn.api.url", it.url())
        System.setProperty("vpn.config.key", it.configKey())
        System.setProperty("vpn.node.key", it.nodeKey())
    }

    /** Points the app at a host that cannot be found, whatever an earlier test started: no backend. */
    fun none() = System.setProperty("vpn.api.url", "http://no-such-host.invalid")
}
