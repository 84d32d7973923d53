// Stand-in for strongSwan's VPN types (org.strongswan.android.data.VpnType); only the one the app uses.
package org.strongswan.android.data;

public enum VpnType {
    IKEV2_EAP
}
