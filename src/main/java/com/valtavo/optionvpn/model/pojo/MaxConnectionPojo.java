package com.valtavo.optionvpn.model.pojo;

import c.d.c.v.a_2;
import c.d.c.v.c_2;

public class MaxConnectionPojo {
    @a_2
    @c_2("active")
    public String active;
    @a_2
    @c_2("max")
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
