/*
 * A Serializable shipment-tracking record: carrier code, name, phone and URL, tracking number,
 * latest time and message, take time, a status description and a list of trace details. Every time
 * value is a plain String, so nothing here parses, compares or converts time zones; code that
 * reads these fields has to do that. The class is only a set of fields with getters and setters
 * and applies no rules between them.
 */
package com.bravarix.model.android.business.order.moudle;

import java.io.Serializable;
import java.util.List;

public class Logistics implements Serializable {

    private String cpCode;
    /**
     * Kept as text rather than a date type, so two of these values can only be compared after
     * someone parses them.
     */
    private String theLastTime;
    private String mailNo;
    private String theLastMessage;
    private String cpMobile;
    private String logisticsCompanyName;
    private String cpUrl;
    private String takeTime;
    /**
     * Free-text description; nothing in this class turns it into a LogisticsStatus value.
     */
    private String logisticsStatusDesc;
    /**
     * Null until set; the getter returns this same list reference, so anything added or removed
     * through it changes this object too.
     */
    private List<LogisticsTraceDetail> logisticsTraceDetailList;

    public String getCpCode() {
        return cpCode;
    }

    public void setCpCode(String cpCode) {
        this.cpCode = cpCode;
    }

    public String getTheLastTime() {
        return theLastTime;
    }

    public void setTheLastTime(String theLastTime) {
        this.theLastTime = theLastTime;
    }

    public String getMailNo() {
        return mailNo;
    }

    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }

    public String getTheLastMessage() {
        return theLastMessage;
    }

    public void setTheLastMessage(String theLastMessage) {
        this.theLastMessage = theLastMessage;
    }

    public String getCpMobile() {
        return cpMobile;
    }

    public void setCpMobile(String cpMobile) {
        this.cpMobile = cpMobile;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public void setLogisticsCompanyName(String logisticsCompanyName) {
        this.logisticsCompanyName = logisticsCompanyName;
    }

    public String getCpUrl() {
        return cpUrl;
    }

    public void setCpUrl(String cpUrl) {
        this.cpUrl = cpUrl;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getLogisticsStatusDesc() {
        return logisticsStatusDesc;
    }

    public void setLogisticsStatusDesc(String logisticsStatusDesc) {
        this.logisticsStatusDesc = logisticsStatusDesc;
    }

    public List<LogisticsTraceDetail> getLogisticsTraceDetailList() {
        return logisticsTraceDetailList;
    }

    public void setLogisticsTraceDetailList(List<LogisticsTraceDetail> logisticsTraceDetailList) {
        this.logisticsTraceDetailList = logisticsTraceDetailList;
    }
}
