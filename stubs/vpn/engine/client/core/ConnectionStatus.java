/*
 * STAND-IN for the OpenVPN engine's connection-status type, passed to VpnHelper.StateListener.
 */
package vpn.engine.client.core;

public enum ConnectionStatus {
    CONNECTED,
    NOT_CONNECTED
}
