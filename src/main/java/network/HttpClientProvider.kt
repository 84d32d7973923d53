package network

import com.bumptech.glide.e_2
import javax.net.ssl.SSLContext
import org.json.JSONObject

/** Connection helpers of the VPN engines: Xray configs and the TLS context of HTTPS reports. */
class HttpClientProvider {
    companion object {
        /** The TLS context used for HTTPS reports when one is set; null uses the platform default. */
        @JvmStatic
        var sslHolder: Lazy<SSLContext>? = null

        /**
         * An Xray VLESS + REALITY client config over xhttp, whose requests go to [path]: the
         * config of [e_2.i] for the "xhttp" network with its xhttpSettings.
         */
        @JvmStatic
        fun buildXrayConfig(
            address: String,
            port: String,
            id: String,
            fingerprint: String,
            sni: String,
            publicKey: String,
            shortId: String,
            path: String,
        ): String {
            val config = JSONObject(e_2.i(address, port, "xhttp", sni, publicKey, id, shortId, fingerprint))
            val outbounds = config.getJSONArray("outbounds")
            for (i in 0 until outbounds.length()) {
                val outbound = outbounds.getJSONObject(i)
                if (outbound.optString("tag") == "proxy") {
                    outbound.getJSONObject("streamSettings").put("xhttpSettings", JSONObject().put("path", path))
                }
            }
            return config.toString()
        }
    }
}
