package com.valtavo.optionvpn.model.pojo;

import c.d.c.v.a_2;
import c.d.c.v.c_2;

public class DataPemPojo {
    @a_2
    @c_2("pem")
    public String pem;

    public String getPem() {
        return pem;
    }

    public void setPem(String pem) {
        this.pem = pem;
    }
}
