package com.valtavo.optionvpn.model.pojo;

import c.d.c.v.a_2;
import c.d.c.v.c_2;

public class DataOvpnPojo {
    @a_2
    @c_2("ovpn")
    public String ovpn;

    public String getOvpn() {
        return ovpn;
    }

    public void setOvpn(String ovpn) {
        this.ovpn = ovpn;
    }
}
