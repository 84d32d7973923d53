/*
 * Supplies a new all-null TimeoutConfig on each call through one shared factory.
 */
package net.jalvovia.plugin

class TimeoutConfigFactory private constructor() : () -> TimeoutConfig {

	override operator fun invoke() : TimeoutConfig {
		return TimeoutConfig()
	}

	companion object {
		val factory : TimeoutConfigFactory = TimeoutConfigFactory()
	}
}
