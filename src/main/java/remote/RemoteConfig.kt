package remote

import kotlinx.serialization.Serializable
import model.Page

/** The decrypted pool config: its nodes and how long the nodes and the config stay fresh. */
@Serializable
data class RemoteConfig(
    val pages: List<Page>? = null,
    val refreshIntervalSec: Long? = null,
    val cacheTtlSec: Long? = null,
)
