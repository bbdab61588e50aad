package com.valtavo.optionvpn.model.pojo;

import c.d.c.v.a_2;
import c.d.c.v.c_2;

import com.valtavo.optionvpn.model.callbacks.GetServiceDetailsCallback;

public class GetValidateUserPojo {
    @a_2
    @c_2("id")
    public Integer id;
    @a_2
    @c_2("orderid")
    public Integer orderid;
    @a_2
    @c_2("pid")
    public Integer pid;
    @a_2
    @c_2("regdate")
    public String regdate;
    @a_2
    @c_2("name")
    public String name;
    @a_2
    @c_2("translated_name")
    public String translatedName;
    @a_2
    @c_2("groupname")
    public String groupname;
    @a_2
    @c_2("translated_groupname")
    public String translatedGroupname;
    @a_2
    @c_2("domain")
    public String domain;
    @a_2
    @c_2("dedicatedip")
    public String dedicatedip;
    @a_2
    @c_2("serverid")
    public Integer serverid;
    @a_2
    @c_2("servername")
    public String servername;
    @a_2
    @c_2("serverip")
    public Object serverip;
    @a_2
    @c_2("serverhostname")
    public Object serverhostname;
    @a_2
    @c_2("suspensionreason")
    public String suspensionreason;
    @a_2
    @c_2("firstpaymentamount")
    public String firstpaymentamount;
    @a_2
    @c_2("recurringamount")
    public String recurringamount;
    @a_2
    @c_2("paymentmethod")
    public String paymentmethod;
    @a_2
    @c_2("paymentmethodname")
    public String paymentmethodname;
    @a_2
    @c_2("billingcycle")
    public String billingcycle;
    @a_2
    @c_2("nextduedate")
    public String nextduedate;
    @a_2
    @c_2("status")
    public String status;
    @a_2
    @c_2("username")
    public String username;
    @a_2
    @c_2("password")
    public String password;
    @a_2
    @c_2("subscriptionid")
    public String subscriptionid;
    @a_2
    @c_2("promoid")
    public Integer promoid;
    @a_2
    @c_2("overideautosuspend")
    public Integer overideautosuspend;
    @a_2
    @c_2("overidesuspenduntil")
    public String overidesuspenduntil;
    @a_2
    @c_2("ns1")
    public String ns1;
    @a_2
    @c_2("ns2")
    public String ns2;
    @a_2
    @c_2("assignedips")
    public String assignedips;
    @a_2
    @c_2("notes")
    public String notes;
    @a_2
    @c_2("lastupdate")
    public String lastupdate;
    @a_2
    @c_2("bwlimit")
    public Integer bwlimit;
    @a_2
    @c_2("bwusage")
    public Integer bwusage;
    @a_2
    @c_2("disklimit")
    public Integer disklimit;
    @a_2
    @c_2("diskusage")
    public Integer diskusage;
    @a_2
    @c_2("clientid")
    public Integer clientid;
    @a_2
    @c_2("customfields")
    public GetServiceDetailsCallback.Customfields customfields;
    @a_2
    @c_2("configoptions")
    public GetServiceDetailsCallback.Configoptions configoptions;

    public String getAssignedips() {
        return assignedips;
    }

    public String getBillingcycle() {
        return billingcycle;
    }

    public Integer getBwlimit() {
        return bwlimit;
    }

    public Integer getBwusage() {
        return bwusage;
    }

    public Integer getClientid() {
        return clientid;
    }

    public GetServiceDetailsCallback.Configoptions getConfigoptions() {
        return configoptions;
    }

    public GetServiceDetailsCallback.Customfields getCustomfields() {
        return customfields;
    }

    public String getDedicatedip() {
        return dedicatedip;
    }

    public Integer getDisklimit() {
        return disklimit;
    }

    public Integer getDiskusage() {
        return diskusage;
    }

    public String getDomain() {
        return domain;
    }

    public String getFirstpaymentamount() {
        return firstpaymentamount;
    }

    public String getGroupname() {
        return groupname;
    }

    public Integer getId() {
        return id;
    }

    public String getLastupdate() {
        return lastupdate;
    }

    public String getName() {
        return name;
    }

    public String getNextduedate() {
        return nextduedate;
    }

    public String getNotes() {
        return notes;
    }

    public String getNs1() {
        return ns1;
    }

    public String getNs2() {
        return ns2;
    }

    public Integer getOrderid() {
        return orderid;
    }

    public Integer getOverideautosuspend() {
        return overideautosuspend;
    }

    public String getOveridesuspenduntil() {
        return overidesuspenduntil;
    }

    public String getPassword() {
        return password;
    }

    public String getPaymentmethod() {
        return paymentmethod;
    }

    public String getPaymentmethodname() {
        return paymentmethodname;
    }

    public Integer getPid() {
        return pid;
    }

    public Integer getPromoid() {
        return promoid;
    }

    public String getRecurringamount() {
        return recurringamount;
    }

    public String getRegdate() {
        return regdate;
    }

    public Object getServerhostname() {
        return serverhostname;
    }

    public Integer getServerid() {
        return serverid;
    }

    public Object getServerip() {
        return serverip;
    }

    public String getServername() {
        return servername;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscriptionid() {
        return subscriptionid;
    }

    public String getSuspensionreason() {
        return suspensionreason;
    }

    public String getTranslatedGroupname() {
        return translatedGroupname;
    }

    public String getTranslatedName() {
        return translatedName;
    }

    public String getUsername() {
        return username;
    }

    public void setAssignedips(String assignedips) {
        this.assignedips = assignedips;
    }

    public void setBillingcycle(String billingcycle) {
        this.billingcycle = billingcycle;
    }

    public void setBwlimit(Integer bwlimit) {
        this.bwlimit = bwlimit;
    }

    public void setBwusage(Integer bwusage) {
        this.bwusage = bwusage;
    }

    public void setClientid(Integer clientid) {
        this.clientid = clientid;
    }

    public void setConfigoptions(GetServiceDetailsCallback.Configoptions configoptions) {
        this.configoptions = configoptions;
    }

    public void setCustomfields(GetServiceDetailsCallback.Customfields customfields) {
        this.customfields = customfields;
    }

    public void setDedicatedip(String dedicatedip) {
        this.dedicatedip = dedicatedip;
    }

    public void setDisklimit(Integer disklimit) {
        this.disklimit = disklimit;
    }

    public void setDiskusage(Integer diskusage) {
        this.diskusage = diskusage;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFirstpaymentamount(String firstpaymentamount) {
        this.firstpaymentamount = firstpaymentamount;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextduedate(String nextduedate) {
        this.nextduedate = nextduedate;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNs1(String ns1) {
        this.ns1 = ns1;
    }

    public void setNs2(String ns2) {
        this.ns2 = ns2;
    }

    public void setOrderid(Integer orderid) {
        this.orderid = orderid;
    }

    public void setOverideautosuspend(Integer overideautosuspend) {
        this.overideautosuspend = overideautosuspend;
    }

    public void setOveridesuspenduntil(String overidesuspenduntil) {
        this.overidesuspenduntil = overidesuspenduntil;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPaymentmethod(String paymentmethod) {
        this.paymentmethod = paymentmethod;
    }

    public void setPaymentmethodname(String paymentmethodname) {
        this.paymentmethodname = paymentmethodname;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setPromoid(Integer promoid) {
        this.promoid = promoid;
    }

    public void setRecurringamount(String recurringamount) {
        this.recurringamount = recurringamount;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public void setServerhostname(Object serverhostname) {
        this.serverhostname = serverhostname;
    }

    public void setServerid(Integer serverid) {
        this.serverid = serverid;
    }

    public void setServerip(Object serverip) {
        this.serverip = serverip;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionid(String subscriptionid) {
        this.subscriptionid = subscriptionid;
    }

    public void setSuspensionreason(String suspensionreason) {
        this.suspensionreason = suspensionreason;
    }

    public void setTranslatedGroupname(String translatedGroupname) {
        this.translatedGroupname = translatedGroupname;
    }

    public void setTranslatedName(String translatedName) {
        this.translatedName = translatedName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
