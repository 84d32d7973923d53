package net.jalvovia.plugin

import net.jalvovia.plugin.r_2

class InstanceFactory private constructor() : () -> r_2 {

	override operator fun invoke() : r_2 {
		return r_2()
	}

	companion object {
		/**
		 * One shared instance; each invoke() still builds a new r_2.
		 */
		val factory : InstanceFactory = InstanceFactory()
	}
}
