package app.network2

import kotlinx.serialization.json.JsonBuilder

/**
 * Every id, including values outside 0–3, applies the same settings; the id only tells instances
 * apart.
 */
class JsonConfigurator(val id: Int) : (Any?) -> Any {

    companion object {
        val CONFIG_0 = JsonConfigurator(0)
        val CONFIG_1 = JsonConfigurator(1)
        val CONFIG_2 = JsonConfigurator(2)
        val CONFIG_3 = JsonConfigurator(3)
    }

    override fun invoke(p1: Any?): Any {
        return when (id) {
            0 -> {
                // The argument must be a JsonBuilder, or the cast throws. Returns Unit after mutating it
                // in place.
                val j: JsonBuilder = p1 as JsonBuilder
                j.c = true
                j.d = true
                j.e = true
                j.i = false
                return Unit
            }
            1 -> {
                val j: JsonBuilder = p1 as JsonBuilder
                j.c = true
                j.d = true
                j.e = true
                j.i = false
                return Unit
            }
            2 -> {
                val j: JsonBuilder = p1 as JsonBuilder
                j.c = true
                j.d = true
                j.e = true
                j.i = false
                return Unit
            }
            else -> {
                val j: JsonBuilder = p1 as JsonBuilder
                j.c = true
                j.d = true
                j.e = true
                j.i = false
                return Unit
            }
        }
    }
}
