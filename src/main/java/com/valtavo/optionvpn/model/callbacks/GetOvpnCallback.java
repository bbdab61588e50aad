/*
 * Gson target for a panel reply with the same message, result and sc fields around a DataOvpnPojo
 * payload; it has no getters, so readers use the fields.
 */
package com.valtavo.optionvpn.model.callbacks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.valtavo.optionvpn.model.pojo.DataOvpnPojo;

public class GetOvpnCallback {
    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("result")
    public String result;

    @Expose
    @SerializedName("sc")
    public String sc;

    @Expose
    @SerializedName("data")
    public DataOvpnPojo data;
}
