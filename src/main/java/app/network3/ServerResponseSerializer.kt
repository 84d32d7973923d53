package app.network3

import dn.b_2
import fn.g_2
import gn.c
import gn.d
import hn.c0_2
import hn.d1
import hn.r1_2
import dn.k_2
import un.l_2

/**
 * Field indexes 0, 1, 2 (uuid, title, country_code) must stay in the same order in descriptor,
 * childSerializers, deserialize and serialize.
 */
object ServerResponseSerializer : c0_2<TypeAlias> {
    override val descriptor: g_2 = d1("com.vpnapp.network.client.entity.ServerResponse", this, 3).apply {
        j("uuid", true)
        j("title", true)
        j("country_code", true)
    }

    override fun childSerializers(): Array<b_2<*>> {
        val stringSerializer = r1_2.a
        return arrayOf(l_2.k(stringSerializer), l_2.k(stringSerializer), l_2.k(stringSerializer)) // uuid, title, country_code
    }

    override fun deserialize(decoder: c): TypeAlias {
        var uuid: String? = null
        var title: String? = null
        var countryCode: String? = null
        // Bit set for each field read: uuid 1, title 2, country_code 4. For example, input with
        // only uuid and country_code gives flags 5.
        var flags = 0
        var parsingActive = true

        val dec = decoder.b(descriptor)

        while (parsingActive) {
            val index = dec.o(descriptor)
            // -1 ends the loop; any index outside 0..2 throws k_2.
            when (index) {
                -1 -> parsingActive = false
                0 -> {
                    uuid = dec.x(descriptor, 0, r1_2.a, uuid)
                    flags = flags or 0b00000001
                }
                1 -> {
                    title = dec.x(descriptor, 1, r1_2.a, title)
                    flags = flags or 0b00000010
                }
                2 -> {
                    countryCode = dec.x(descriptor, 2, r1_2.a, countryCode)
                    flags = flags or 0b00000100
                }
                else -> throw k_2(index)
            }
        }

        dec.c(descriptor)

        return TypeAlias(flags, uuid, title, countryCode)
    }

    override fun serialize(encoder: d, value: TypeAlias) {
        val code = value.countryCode
        val title = value.title
        val uuid = value.uuid

        val output = encoder.b(descriptor)
        // A null field is skipped unless output.D(descriptor) returns true.
        if (output.D(descriptor) || uuid != null) {
            output.g(descriptor, 0, r1_2.a, uuid)
        }
        if (output.D(descriptor) || title != null) {
            output.g(descriptor, 1, r1_2.a, title)
        }
        if (output.D(descriptor) || code != null) {
            output.g(descriptor, 2, r1_2.a, code)
        }
        output.c(descriptor)
    }
}
