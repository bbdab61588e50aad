/*
 * Gson mapping that reads the single string under the JSON key "pem"; it stays null when the key
 * is missing.
 */
package com.valtavo.optionvpn.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPemPojo {
    @Expose
    @SerializedName("pem")
    public String pem;

    public String getPem() {
        return pem;
    }

    public void setPem(String pem) {
        this.pem = pem;
    }
}
