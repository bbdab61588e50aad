/*
 * Holds a process-wide singleton with one VpnManager and one VpnStateService, both built when the
 * first getInstance call creates it. Every caller therefore shares the same engine objects and
 * state.
 */
package app.vpn.base.common;

import org.strongswan.android.logic.VpnStateService;

import vpn.engine.client.core.VpnManager;

/**
 * Holds the VPN engines: OpenVPN's VpnManager and strongSwan's VpnStateService.
 */
public class AppComponent {
    public static AppComponent instance;

    public VpnManager vpnManager = new VpnManager();
    public VpnStateService vpnStateService = new VpnStateService();

    /**
     * Synchronized so two threads making the first call cannot create two instances.
     */
    public static synchronized AppComponent getInstance() {
        if (instance == null) {
            instance = new AppComponent();
        }
        return instance;
    }

    public VpnManager getVpnManager() {
        return vpnManager;
    }

    public VpnStateService getVpnStateService() {
        return vpnStateService;
    }
}
