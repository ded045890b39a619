/*
 * Read-only holder of the signed parameters of one WeChat payment as sent by the server. These
 * values must reach the payment request as received, or they would no longer match sign.
 */
package com.bravarix.model.android.business.order.moudle;

import java.io.Serializable;

/**
 * WeChat pay request parameters from the server, handed to PayReq.
 */
public class Wxpay implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packagevalue;
    private String noncestr;
    /**
     * Stored as a long, while PayReq takes the timestamp as a string, so it must be converted when
     * filling the request.
     */
    private long timestamp;
    private String sign;

    public String getAppid() { return appid; }
    public String getPartnerid() { return partnerid; }
    public String getPrepayid() { return prepayid; }
    public String getPackagevalue() { return packagevalue; }
    public String getNoncestr() { return noncestr; }
    public long getTimestamp() { return timestamp; }
    public String getSign() { return sign; }
}
