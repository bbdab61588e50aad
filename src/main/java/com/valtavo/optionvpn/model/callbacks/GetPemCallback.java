/*
 * Gson mapping for a JSON reply with the strings message, result and sc, plus a nested object
 * under the data key. Each field is marked @Expose, so Gson maps it even when it is set to honour
 * only exposed fields.
 */
package com.valtavo.optionvpn.model.callbacks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.valtavo.optionvpn.model.pojo.DataPemPojo;

public class GetPemCallback {
    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("result")
    public String result;

    @Expose
    @SerializedName("sc")
    public String sc;

    public DataPemPojo getDataPemPojo() {
        return DataPemPojo;
    }

    public void setDataPemPojo(DataPemPojo dataPemPojo) {
        DataPemPojo = dataPemPojo;
    }

    /**
     * The field has the same name as its type, so the bare name DataPemPojo in the accessors above
     * refers to this field.
     */
    @Expose
    @SerializedName("data")
    public DataPemPojo DataPemPojo;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
