/*
 * Gson mapping that reads the single string under the JSON key "ovpn"; it stays null when the key
 * is missing.
 */
package com.valtavo.optionvpn.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataOvpnPojo {
    @Expose
    @SerializedName("ovpn")
    public String ovpn;

    public String getOvpn() {
        return ovpn;
    }

    public void setOvpn(String ovpn) {
        this.ovpn = ovpn;
    }
}
