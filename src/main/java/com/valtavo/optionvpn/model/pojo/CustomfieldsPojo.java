/*
 * Maps a JSON object whose "customfield" key holds a list of CustomfieldPojo entries.
 */
package com.valtavo.optionvpn.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomfieldsPojo {
    @Expose
    @SerializedName("customfield")
    public List<CustomfieldPojo> customfield = null;

    public List<CustomfieldPojo> getCustomfield() {
        return customfield;
    }

    public void setCustomfield(List<CustomfieldPojo> customfield) {
        this.customfield = customfield;
    }
}
