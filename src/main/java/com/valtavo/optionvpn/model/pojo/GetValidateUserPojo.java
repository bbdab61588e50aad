/*
 * Gson binding for one JSON record, holding many string and integer values plus two nested objects
 * as public fields with plain getters and setters. Each field carries @Expose and @SerializedName,
 * so it is read even when Gson excludes unexposed fields, and snake_case keys such as
 * "translated_name" land on camelCase fields. No accessor validates or converts anything: numbers,
 * dates and amounts stay exactly as Gson parsed them, and a key absent from the JSON leaves its
 * field null.
 */
package com.valtavo.optionvpn.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.valtavo.optionvpn.model.callbacks.GetServiceDetailsCallback;

public class GetValidateUserPojo {
    /**
     * Boxed Integer rather than int, like the other integer-valued fields here, so a missing key
     * reads as null and unboxing that null into an int throws NullPointerException. Gson's Integer
     * adapter also accepts a quoted number such as "12", but a fractional value like 12.5 or
     * non-numeric text makes parsing fail with JsonSyntaxException.
     */
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("orderid")
    public Integer orderid;
    @Expose
    @SerializedName("pid")
    public Integer pid;
    /**
     * This and the other date-like fields (nextduedate, lastupdate, overidesuspenduntil) are raw
     * strings; comparing or adding to them needs parsing by the caller.
     */
    @Expose
    @SerializedName("regdate")
    public String regdate;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * The JSON key differs from the field name, so renaming the field keeps the mapping intact,
     * but changing the annotation string stops the field from being filled.
     */
    @Expose
    @SerializedName("translated_name")
    public String translatedName;
    @Expose
    @SerializedName("groupname")
    public String groupname;
    @Expose
    @SerializedName("translated_groupname")
    public String translatedGroupname;
    @Expose
    @SerializedName("domain")
    public String domain;
    @Expose
    @SerializedName("dedicatedip")
    public String dedicatedip;
    @Expose
    @SerializedName("serverid")
    public Integer serverid;
    @Expose
    @SerializedName("servername")
    public String servername;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a string becomes
     * String, a number becomes Double by default, an object a LinkedTreeMap, an array an
     * ArrayList, and JSON null stays null. Callers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("serverip")
    public Object serverip;
    /**
     * Same Object typing as serverip, so the same type checks apply.
     */
    @Expose
    @SerializedName("serverhostname")
    public Object serverhostname;
    @Expose
    @SerializedName("suspensionreason")
    public String suspensionreason;
    /**
     * Amounts are kept as strings, so their exact decimal text survives; converting through double
     * before arithmetic rounds, e.g. 0.10 plus 0.20 gives 0.30000000000000004, while BigDecimal
     * gives 0.30.
     */
    @Expose
    @SerializedName("firstpaymentamount")
    public String firstpaymentamount;
    @Expose
    @SerializedName("recurringamount")
    public String recurringamount;
    @Expose
    @SerializedName("paymentmethod")
    public String paymentmethod;
    @Expose
    @SerializedName("paymentmethodname")
    public String paymentmethodname;
    @Expose
    @SerializedName("billingcycle")
    public String billingcycle;
    @Expose
    @SerializedName("nextduedate")
    public String nextduedate;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("password")
    public String password;
    @Expose
    @SerializedName("subscriptionid")
    public String subscriptionid;
    @Expose
    @SerializedName("promoid")
    public Integer promoid;
    /**
     * Gson matches the annotation string against the JSON key by exact, case-sensitive text; any
     * difference leaves this field null.
     */
    @Expose
    @SerializedName("overideautosuspend")
    public Integer overideautosuspend;
    @Expose
    @SerializedName("overidesuspenduntil")
    public String overidesuspenduntil;
    @Expose
    @SerializedName("ns1")
    public String ns1;
    @Expose
    @SerializedName("ns2")
    public String ns2;
    @Expose
    @SerializedName("assignedips")
    public String assignedips;
    @Expose
    @SerializedName("notes")
    public String notes;
    @Expose
    @SerializedName("lastupdate")
    public String lastupdate;
    /**
     * Limit and usage pairs (bwlimit with bwusage, disklimit with diskusage) are independent
     * Integers and either may be null, so guard both before computing something like bwlimit -
     * bwusage.
     */
    @Expose
    @SerializedName("bwlimit")
    public Integer bwlimit;
    @Expose
    @SerializedName("bwusage")
    public Integer bwusage;
    @Expose
    @SerializedName("disklimit")
    public Integer disklimit;
    @Expose
    @SerializedName("diskusage")
    public Integer diskusage;
    @Expose
    @SerializedName("clientid")
    public Integer clientid;
    /**
     * A nested object, not a list: the JSON must hold {"customfield": [...]} here, so reaching an
     * entry goes through getCustomfields().getCustomfield(), with a null check at each step.
     */
    @Expose
    @SerializedName("customfields")
    public CustomfieldsPojo customfields;
    /**
     * Reuses the nested Configoptions type of GetServiceDetailsCallback, so any change to that
     * class also changes how this field is parsed.
     */
    @Expose
    @SerializedName("configoptions")
    public GetServiceDetailsCallback.Configoptions configoptions;

    /**
     * Getters return the stored references directly, with no copying or default values, so an
     * unset field comes back as null.
     */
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

    public CustomfieldsPojo getCustomfields() {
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

    /**
     * Returns Object; see serverip for the Java types that can appear.
     */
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

    /**
     * Setters store the argument as given, null included; nothing here checks ranges or formats.
     */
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

    /**
     * Stores the reference itself, so the same instance is later returned by getConfigoptions().
     */
    public void setConfigoptions(GetServiceDetailsCallback.Configoptions configoptions) {
        this.configoptions = configoptions;
    }

    public void setCustomfields(CustomfieldsPojo customfields) {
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

    /**
     * Accepts any Object, including types Gson itself would never produce, and callers casting the
     * value later will see it as stored.
     */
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
