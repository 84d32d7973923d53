/*
 * Holds three optional timeouts with value-based equality and an attribute key, and checks that
 * any set timeout is positive.
 */
package net.jalvovia.plugin

import io.ktor.util.AttributeKey

/**
 * Timeout settings in milliseconds; `null` leaves a timeout unset.
 */
class TimeoutConfig(var connectTimeout: Long? = null, var requestTimeout: Long? = null, var socketTimeout: Long? = null) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The javaClass test makes a subclass instance unequal to a base instance, even when all
		// three fields match.
		if (other == null || javaClass != other.javaClass) return false
		other as TimeoutConfig
		if (connectTimeout != other.connectTimeout) return false
		if (requestTimeout != other.requestTimeout) return false
		if (socketTimeout != other.socketTimeout) return false
		return true
	}

	override fun hashCode(): Int {
		// A null field counts as 0, so an all-null config hashes to 0, which matches equals.
		var result = connectTimeout?.hashCode() ?: 0
		result = 31 * result + (requestTimeout?.hashCode() ?: 0)
		result = 31 * result + (socketTimeout?.hashCode() ?: 0)
		return result
	}

	companion object {
		val key : AttributeKey<TimeoutConfig> = AttributeKey<TimeoutConfig>("TimeoutConfiguration")

		@JvmStatic
		fun validateTimeout(timeout: Long?) {
			// Zero or a negative value such as -5 throws IllegalArgumentException, while null
			// passes.
			require(timeout == null || timeout > 0) { "Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS" }
		}
	}
}
