/*
 * STAND-IN for the OpenVPN engine's VpnManager: stopping it takes the OpenVPN tunnel down.
 */
package vpn.engine.client.core;

public class VpnManager {
    public void stopVpn() {
        VpnHelper.vpnEnabled = false;
    }
}
