/*
 * Reads Maticoo settings from two maps. The string params map supplies the bid id, the app and
 * placement ids and the sound flag, and the extras map supplies user consent. Every getter returns
 * null or a default for missing or malformed values instead of throwing.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.util.Map;

import org.json.JSONObject;

public final class MaticooParams {

    private final Map<String, Object> extras;
    private final Map<String, String> params;

    public MaticooParams(
                Map<String, ?> extras,
                Map<String, String> params
    ) {
        this.extras = (Map<String, Object>) extras;
        this.params = params;
    }

    public final String getBidId() {
        try {
            // bidding_data must be JSON that contains bid_id; a parse error or a missing key
            // throws inside the try and ends in null.
            String bidId = params.get("bidding_data");
            if (bidId != null) {
                String id = new JSONObject(bidId).getString("bid_id");
                if (id != null && id.length() != 0) {
                    // The literal text "null", which JSONObject.getString gives for a JSON null,
                    // is treated as no id, as is an empty string.
                    if (!"null".equals(id)) {
                        return id;
                    }
                }
            }
        } catch (Exception unused) {
        }
        return null;
    }

    public final AppPlacementIds getAppIds() {
        String struct = params.get("app_key");
        String struct2 = params.get("placement_id");
        // The separate keys win only when both are non-empty; for example, app_key "a" with an
        // empty placement_id falls through to composite_id.
        if (struct != null) {
            if (struct.length() != 0) {
                if (struct2 != null) {
                    if (struct2.length() != 0) {
                        return new AppPlacementIds(struct, struct2);
                    }
                }
            }
        }
        String mixed = params.get("composite_id");
        if (mixed != null) {

            // The first two parts become the app key and placement id, and any further parts are
            // ignored; fewer than two parts gives null.
            String[] ids = (String[]) kotlin.text.StringsKt.split(mixed, new String[]{"/"}, false, 0).toArray(new String[0]);
            if (ids.length > 1) {
                String appKey = ids[0];
                String placementId = ids[1];
                return new AppPlacementIds(appKey, placementId);
            }
        }
        return null;
    }

    public final boolean isSoundDisabled() {
        // A missing value parses as false, so sound counts as disabled unless ad_sound_enabled is
        // "true", in any letter case.
        return !Boolean.parseBoolean(params.get("ad_sound_enabled"));
    }

    public final Boolean getUserConsent() {
        final Object consent = extras.get("user_consent");
        // Values of any other type, including the string "true", are treated as no consent given.
        if (consent instanceof Boolean) {
            return (Boolean) consent;
        }
        return null;
    }
}
