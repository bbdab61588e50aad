/*
 * Holds one saved VPN profile as public fields: id, file name, profile name, file path, login
 * credentials, flag and server IP. Every field except id has a plain getter and setter. The
 * profile database stores these objects, and its test writes two profiles and reads each field
 * back.
 */
package com.valtavo.optionvpn.model;

public class VPNProfileModelClasss {
    /**
     * Has a setter but no getter, so callers such as the database test read the field directly.
     */
    public int id;
    public String filename;
    public String profilename;
    public String filepath;
    public String username;
    public String password;
    public String flag;
    public String serverip;

    public void setId(int id) {
        this.id = id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getProfilename() {
        return profilename;
    }

    public void setProfilename(String profilename) {
        this.profilename = profilename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getServerip() {
        return serverip;
    }

    public void setServerip(String serverip) {
        this.serverip = serverip;
    }
}
