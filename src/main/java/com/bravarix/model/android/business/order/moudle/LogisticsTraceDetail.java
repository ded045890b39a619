package com.bravarix.model.android.business.order.moudle;

import java.io.Serializable;

/**
 * One step of a parcel's trace: time in milliseconds, a LogisticsStatus value and a description.
 */
public class LogisticsTraceDetail implements Serializable {
    private long time;
    private String logisticsStatus;
    private String desc;

    public long getTime() { return time; }
    public String getLogisticsStatus() { return logisticsStatus; }
    public String getDesc() { return desc; }
}
