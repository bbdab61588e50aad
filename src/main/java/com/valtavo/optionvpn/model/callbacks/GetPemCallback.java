package com.valtavo.optionvpn.model.callbacks;

import c.d.c.v.a_2;
import c.d.c.v.c_2;

import com.valtavo.optionvpn.model.pojo.DataPemPojo;

public class GetPemCallback {
    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("result")
    public String result;

    @a_2
    @c_2("sc")
    public String sc;

    public DataPemPojo getDataPemPojo() {
        return DataPemPojo;
    }

    public void setDataPemPojo(DataPemPojo dataPemPojo) {
        DataPemPojo = dataPemPojo;
    }

    @a_2
    @c_2("data")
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
