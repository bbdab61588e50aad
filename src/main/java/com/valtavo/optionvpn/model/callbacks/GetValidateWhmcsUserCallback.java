/*
 * Gson mapping for a JSON reply that carries the strings message, result and sc, together with
 * passwordhash, a twoFactorEnabled flag and a numeric userid. The accessors only read and write
 * the public fields, all of which are marked @Expose.
 */
package com.valtavo.optionvpn.model.callbacks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetValidateWhmcsUserCallback {
    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("passwordhash")
    public String passwordhash;

    @Expose
    @SerializedName("result")
    public String result;

    @Expose
    @SerializedName("sc")
    public String sc;

    public Boolean getTwoFactorEnabled() {
        return twoFactorEnabled;
    }

    public void setTwoFactorEnabled(Boolean twoFactorEnabled) {
        this.twoFactorEnabled = twoFactorEnabled;
    }

    /**
     * This is a boxed Boolean, so it stays null when the key is missing from the JSON. Callers
     * must check for null before unboxing it.
     */
    @Expose
    @SerializedName("twoFactorEnabled")
    public Boolean twoFactorEnabled;

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    /**
     * This is a boxed Integer, so a missing userid key leaves it null rather than zero.
     */
    @Expose
    @SerializedName("userid")
    public Integer userid;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPasswordhash() {
        return passwordhash;
    }

    public void setPasswordhash(String passwordhash) {
        this.passwordhash = passwordhash;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }
}
