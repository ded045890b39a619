/*
 * Holds a single UserInfo in its member field, read and written only through the getter and
 * setter.
 */
package com.bravarix.model.android.business.me.model;

import com.bravarix.model.android.business.account.moudle.UserInfo;

public class MemberUserInfo {

    private UserInfo member;

    public UserInfo getMember() {
        return member;
    }

    public void setMember(UserInfo member) {
        this.member = member;
    }
}
