/*
 * Lists courier tracking states, each with a string code used for lookup and a display label.
 */
package com.bravarix.model.android.business.order.moudle;

public enum LogisticsStatus {

    ACCEPT("ACCEPT", "已揽收"),
    TRANSPORT("TRANSPORT", "运输中"),
    DELIVERING("DELIVERING", "派送中"),
    SIGN("SIGN", "已签收"),;

    public String value;
    public String label;

    LogisticsStatus(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Tests the code against each constant's value in turn with String.equals, so matching is
     * exact and case-sensitive. A null or unknown code returns null, and callers must handle that.
     * For example, "SIGN" gives SIGN, but "sign" gives null.
     */
    public static LogisticsStatus getLogistics(String value) {
        if (ACCEPT.value.equals(value)) {
            return ACCEPT;
        } else if (TRANSPORT.value.equals(value)) {
            return TRANSPORT;
        } else if (DELIVERING.value.equals(value)) {
            return DELIVERING;
        } else if (SIGN.value.equals(value)) {
            return SIGN;
        } else {
            return null;
        }
    }
}
