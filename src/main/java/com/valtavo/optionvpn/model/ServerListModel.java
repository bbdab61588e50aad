/*
 * Plain holder for one VPN server entry. It carries a display name, flag URL, IP, separate OpenVPN
 * and IKEv2 ports, type, OVPN and pem values, group name, file path and latency. Every field is
 * public, so the getters and setters are only one way to reach them.
 */
package com.valtavo.optionvpn.model;

public class ServerListModel {
    public String serverName;
    public String flagURL;
    public String serverIP;
    /**
     * Ports stay as strings; nothing here parses or checks them, so they may be empty or
     * non-numeric.
     */
    public String serverPort_OpenVPN;
    /**
     * Kept separate from the OpenVPN port so each protocol can use its own port on the same IP.
     */
    public String serverPort_IKEV2;
    public String type;
    public String OVPN;
    public String pem;
    public String groupName;
    public String serverFilePath;
    /**
     * Has a getter but no setter, so it is assigned through the public field; until then it is
     * 0.0f.
     */
    public float latency;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getFlagURL() {
        return flagURL;
    }

    public void setFlagURL(String flagURL) {
        this.flagURL = flagURL;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public String getServerPort_OpenVPN() {
        return serverPort_OpenVPN;
    }

    public void setServerPort_OpenVPN(String serverPort_OpenVPN) {
        this.serverPort_OpenVPN = serverPort_OpenVPN;
    }

    public String getServerPort_IKEV2() {
        return serverPort_IKEV2;
    }

    public void setServerPort_IKEV2(String serverPort_IKEV2) {
        this.serverPort_IKEV2 = serverPort_IKEV2;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOVPN() {
        return OVPN;
    }

    public void setOVPN(String OVPN) {
        this.OVPN = OVPN;
    }

    public String getPem() {
        return pem;
    }

    public void setPem(String pem) {
        this.pem = pem;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getServerFilePath() {
        return serverFilePath;
    }

    public void setServerFilePath(String serverFilePath) {
        this.serverFilePath = serverFilePath;
    }

    public float getLatency() {
        return latency;
    }
}
