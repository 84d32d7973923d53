package com.bumptech.glide

import org.json.JSONArray
import org.json.JSONObject

/**
 * A button's fill variant (CustomButton's `variant`): app.compose.controls.Filled is
 * filled, app.compose.controls.Outlined is outlined. Its companion holds static helpers.
 */
abstract class e_2 {
    companion object {
        /**
         * A full Xray client config for a VLESS server with REALITY security over the given
         * transport network (for example "tcp" or "grpc"): a local socks inbound, the VLESS
         * outbound, a direct outbound and routing that sends everything through the proxy.
         */
        @JvmStatic
        fun i(
            address: String,
            port: String,
            network: String,
            serverName: String,
            publicKey: String,
            id: String,
            shortId: String,
            fingerprint: String
        ): String {
            val inbound = JSONObject()
                .put("tag", "socks")
                .put("listen", "127.0.0.1")
                .put("port", 10808)
                .put("protocol", "socks")
                .put("settings", JSONObject().put("auth", "noauth").put("udp", true))
                .put(
                    "sniffing",
                    JSONObject().put("enabled", true).put("destOverride", JSONArray().put("http").put("tls"))
                )
            val user = JSONObject().put("id", id).put("encryption", "none")
            val vnext = JSONObject()
                .put("address", address)
                .put("port", port.toInt())
                .put("users", JSONArray().put(user))
            val reality = JSONObject()
                .put("serverName", serverName)
                .put("publicKey", publicKey)
                .put("shortId", shortId)
                .put("fingerprint", fingerprint)
            val proxy = JSONObject()
                .put("tag", "proxy")
                .put("protocol", "vless")
                .put("settings", JSONObject().put("vnext", JSONArray().put(vnext)))
                .put(
                    "streamSettings",
                    JSONObject().put("network", network).put("security", "reality").put("realitySettings", reality)
                )
            val direct = JSONObject().put("tag", "direct").put("protocol", "freedom")
            val rule = JSONObject().put("type", "field").put("inboundTag", JSONArray().put("socks")).put("outboundTag", "proxy")
            return JSONObject()
                .put("log", JSONObject().put("loglevel", "warning"))
                .put("inbounds", JSONArray().put(inbound))
                .put("outbounds", JSONArray().put(proxy).put(direct))
                .put("routing", JSONObject().put("domainStrategy", "AsIs").put("rules", JSONArray().put(rule)))
                .toString()
        }

        /** The app's screen content: the navigation graph with its own controller, as MainActivity sets it. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun a() = app.graph.NavGraph(androidx.navigation.compose.rememberNavController())
    }
}
