/*
 * Pairs a mutable, untyped entry list with an attribute key for storing a holder, plus one shared
 * default HttpSend.Config.
 */
package net.jalvovia.plugin

import io.ktor.client.plugins.HttpSend
import io.ktor.util.AttributeKey

class HttpSendHolder() {
	val entries : ArrayList<Any?> = ArrayList()
	companion object {
		val defaultSettings : HttpSend.Config = HttpSend.Config()
		val HttpSendKey : AttributeKey<HttpSendHolder> = AttributeKey<HttpSendHolder>("HttpSend")
	}
}
