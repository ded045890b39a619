package com.bravarix.model.android.business.account.moudle;

/**
 * Login result: the token for the x-token header and the logged-in member.
 */
public class LoginInfo {
    private String token;
    private UserInfo member;

    public String getToken() { return token; }
    public UserInfo getMember() { return member; }
}
