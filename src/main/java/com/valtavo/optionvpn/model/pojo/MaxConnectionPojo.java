/*
 * Holds the "active" and "max" values of a JSON reply as strings, so callers must parse them
 * before any numeric comparison; each stays null when its key is absent.
 */
package com.valtavo.optionvpn.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaxConnectionPojo {
    @Expose
    @SerializedName("active")
    public String active;
    @Expose
    @SerializedName("max")
    public String max;

    public String getActive() {
        return active;
    }

    public String getMax() {
        return max;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
