/*
 * STAND-IN for strongSwan's VpnStateService (org.strongswan.android.logic), the IKEv2 engine's
 * connection state. No VPN is up until something sets the state; disconnect() takes it down.
 */
package org.strongswan.android.logic;

public class VpnStateService {
    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    public interface VpnStateListener {
        void stateChanged();
    }

    public State state = State.DISABLED;

    public State getState() {
        return state;
    }

    public void disconnect() {
        state = State.DISABLED;
    }
}
