/*
 * Keeps the login token and user profile in memory, backed by MMKV default storage. Getters read
 * storage the first time the field is empty, and setters write both the field and storage. Being
 * logged in means only that a token exists. Clearing the token also removes the x-token header
 * from the HTTP client config.
 */
package com.bravarix.model.android.utils;

import android.text.TextUtils;

import com.bravarix.model.android.business.account.moudle.UserInfo;
import com.hjq.http.EasyConfig;
import com.tencent.mmkv.MMKV;

/**
 *  用户管理类
 */
public class UserManager {
    private static UserManager instance;

    private final String KEY_USER_TOKEN = "key_user_token";
    private final String KEY_USER_INFO = "key_user_info";

    private String mToken;
    private UserInfo mUserInfo;

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both passed the outer check from creating two instances.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否已经登陆
     */
    public boolean isLogin() {
        // Only the presence of a token is checked, not whether the server still accepts it.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 用户Token
     */
    public String getToken() {
        // An empty token in memory triggers a storage read on each call, so after logout every
        // call goes back to storage.
        if (TextUtils.isEmpty(mToken)) {
            mToken = MMKV.defaultMMKV().decodeString(KEY_USER_TOKEN);
        }
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
        MMKV.defaultMMKV().encode(KEY_USER_TOKEN, mToken);
        // Logout and log off clear the token: the x-token header goes with it.
        if (TextUtils.isEmpty(token)) {
            EasyConfig.getInstance().removeHeader("x-token");
        }
    }

    /**
     * 用户信息
     */
    public UserInfo getUserInfo() {
        // A null field triggers a storage read on each call until one returns a value.
        if (mUserInfo == null) {
            mUserInfo = MMKV.defaultMMKV().decodeParcelable(KEY_USER_INFO, UserInfo.class);
        }
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        MMKV.defaultMMKV().encode(KEY_USER_INFO, userInfo);
    }

}
