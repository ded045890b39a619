package com.bravarix.model.android.http.api;

/**
 * 接口地址
 */
public class ApiAddressConstants {
    // 获取登录用户信息
    public static final String getUserInfo = "/magicbox/member/getMemberInfo";
}
