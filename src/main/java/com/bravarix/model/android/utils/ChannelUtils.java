package com.bravarix.model.android.utils;

/**
 * Both values are constants, and nothing is looked up or read from configuration.
 */
public class ChannelUtils {
    /**
     * 获取渠道id
     * @return 渠道id
     */
    public static String getChannelId(){
        return "tencent";
    }

    /**
     * 获取渠道名
     * @return 渠道名
     */
    public static String getChannelName(){
        return "腾讯应用宝";
    }
}
