/*
 * STAND-IN for the OpenVPN engine's VpnHelper: whether the OpenVPN tunnel is up (not until something
 * brings it up), and the state and byte-count listener types that SettingsActivity implements.
 */
package vpn.engine.client.core;

import android.content.Intent;

public class VpnHelper {
    public static boolean vpnEnabled = false;

    public static boolean isVpnEnabled() {
        return vpnEnabled;
    }

    public interface StateListener {
        void updateState(String state, String logMessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }
}
