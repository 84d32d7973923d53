package network

import app.network3.ReasonDto
import kotlinx.serialization.KSerializer

/** The serializer of a feedback reason. */
object EntrySerializer {
    @JvmField
    val instance: KSerializer<ReasonDto> = ReasonDto.serializer()
}
