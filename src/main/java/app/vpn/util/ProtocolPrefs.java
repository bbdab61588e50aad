/*
 * Stores the chosen VPN protocol string in the private preferences file "vpnprotocolprefs". It
 * returns "vpnprotocolautomatic" until a value is saved. Both methods use the Context passed to
 * them.
 */
package app.vpn.util;

import android.content.Context;

/**
 * The VPN protocol chosen on the VPN Protocol page: vpnprotocolautomatic until one is saved.
 */
public class ProtocolPrefs {
    public static final String PREFS_NAME = "vpnprotocolprefs";
    public static final String KEY_PROTOCOL = "vpnprotocol";

    public Context context;

    public ProtocolPrefs(Context context) {
        this.context = context;
    }

    public String getVpnProtocol(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_PROTOCOL, "vpnprotocolautomatic");
    }

    public void saveVpnSettings(Context context, String protocol, String config) {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a following getVpnProtocol sees the new value.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_PROTOCOL, protocol).apply();
    }
}
