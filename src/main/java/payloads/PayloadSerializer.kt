package payloads

import app.network3.ReasonGroupDto
import kotlinx.serialization.KSerializer

/** The serializer of a feedback reason group. */
object PayloadSerializer {
    @JvmField
    val instance: KSerializer<ReasonGroupDto> = ReasonGroupDto.serializer()
}
