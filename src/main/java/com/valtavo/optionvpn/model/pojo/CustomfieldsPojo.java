package com.valtavo.optionvpn.model.pojo;

import c.d.c.v.a_2;
import c.d.c.v.c_2;

import java.util.List;

public class CustomfieldsPojo {
    @a_2
    @c_2("customfield")
    public List<CustomfieldPojo> customfield = null;

    public List<CustomfieldPojo> getCustomfield() {
        return customfield;
    }

    public void setCustomfield(List<CustomfieldPojo> customfield) {
        this.customfield = customfield;
    }
}
