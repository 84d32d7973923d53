// Stand-in for ics-openvpn's preferences access (de.blinkt.openvpn.core.Preferences).
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class Preferences {
    private Preferences() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
