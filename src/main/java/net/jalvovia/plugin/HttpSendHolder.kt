package net.jalvovia.plugin

import net.jalvovia.plugin.a_2
import io.ktor.util.AttributeKey

class HttpSendHolder() {
	/**
	 * Each holder starts with its own empty list.
	 */
	val entries : ArrayList<Any?> = ArrayList()
	companion object {
		val defaultSettings : a_2 = a_2(8)
		val HttpSendKey : AttributeKey<HttpSendHolder> = AttributeKey<HttpSendHolder>("HttpSend")
	}
}
