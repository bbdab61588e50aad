package com.valtavo.optionvpn.model.callbacks;

import c.d.c.v.a_2;
import c.d.c.v.c_2;

public class GetValidateWhmcsUserCallback {
    @a_2
    @c_2("message")
    public String message;

    @a_2
    @c_2("passwordhash")
    public String passwordhash;

    @a_2
    @c_2("result")
    public String result;

    @a_2
    @c_2("sc")
    public String sc;

    public Boolean getTwoFactorEnabled() {
        return twoFactorEnabled;
    }

    public void setTwoFactorEnabled(Boolean twoFactorEnabled) {
        this.twoFactorEnabled = twoFactorEnabled;
    }

    @a_2
    @c_2("twoFactorEnabled")
    public Boolean twoFactorEnabled;

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    @a_2
    @c_2("userid")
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
