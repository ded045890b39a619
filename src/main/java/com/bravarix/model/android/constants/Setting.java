/*
 * Collects app-wide constants: fixed identifiers, document addresses, local action strings, and
 * two base addresses that system properties can override.
 */
package com.bravarix.model.android.constants;

public class Setting {
    public final static String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Resolved once at class load; if model.server is unset, a local address on port 8080 is used.
     * ASSETS_URL builds its default from this field, so this field must stay declared first.
     */
    public final static String SERVER_URL = System.getProperty("model.server", "http://127.0.0.1:8080");
    /** Where uploaded pictures are served (the stand-in serves them under its own address). */
    public final static String ASSETS_URL = System.getProperty("model.assets", SERVER_URL + "/");
    public final static String USER_REPORT = "https://docs.example/magic-box/information/6995647693175394304";
    public final static String PRIVACY_REPORT = "https://docs.example/magic-box/information/6995662582883291136";
    public final static String PERMISSION_REPORT = "https://docs.example/magic-box/information/7001448954994888704";

    public final static String ACTION_PRODUCT_LIST = "local:product/list";
    /**
     * Ends in id= so a product id can be appended directly; for example, id 42 gives
     * local:product/detail?id=42.
     */
    public final static String ACTION_PRODUCT_DETAIL = "local:product/detail?id=";

    /**
     * 微信企业号客服
     */
    public final static String WX_CORP_ID = "YOUR_WX_CORP_ID";

    public final static String WX_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

}
