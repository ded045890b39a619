/*
 * Holds account actions for the login and profile screens, each building a request parameter map
 * from its arguments. The nickname and avatar setters drop empty input and funnel a single-key map
 * into setMemberInfo, so both profile edits share one update path. LoginFragment obtains an
 * instance scoped to itself through ViewModelProvider.
 */
package com.bravarix.model.android.business.account.fragment;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public class AccountViewModel extends ViewModel {

    public AccountViewModel() {

    }

    /**
     * 获取验证码
     */
    public void sendCode(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
    }

    //登录
    public void login(String phone, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
    }

    //实名认证
    public void realName(String idCardNo, String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("idCardNo", idCardNo);
        params.put("name", name);
    }

    /**
     * 设置昵称
     */
    public void setNickName(String nickName){
        // TextUtils.isEmpty is true for null and for "", so either input returns here before any
        // map is built.
        if (TextUtils.isEmpty(nickName))
            return;
        // String-to-String map rather than the Object-valued maps above, because setMemberInfo
        // accepts only HashMap<String, String>.
        HashMap<String ,String> params = new HashMap<>();
        params.put("nick_name",nickName);
        setMemberInfo(params);
    }

    /**
     * 设置用户头像
     */
    public void setUserIcon(String icon){
        if (TextUtils.isEmpty(icon))
            return;
        // Same empty guard as the nickname path; the avatar value goes under "avatar_url" into the
        // shared member update.
        HashMap<String, String> params = new HashMap<>();
        params.put("avatar_url",icon);
        setMemberInfo(params);
    }

    /**
     * 更新用户信息
     */
    public void setMemberInfo(HashMap<String, String> params){

    }

    /**
     * 注销账号
     */
    public void unRegisterAccount(){

    }

    public void getUserInfo(){

    }
    public void logout(){
    }
}
