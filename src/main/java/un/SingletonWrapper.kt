package un

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** kotlinx.serialization's Json builder under the name ModuleFactory's last case calls. */
object SingletonWrapper {
    /** A Json configured by [builderAction] (which receives the JsonBuilder). */
    @JvmStatic
    fun create(builderAction: (Any?) -> Any?): Json = Json { builderAction(this as JsonBuilder) }
}
