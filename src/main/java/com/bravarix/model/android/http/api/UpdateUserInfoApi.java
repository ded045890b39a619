/*
 * Updates the member's nickname and avatar URL. Either one can be left null, or set through one of
 * three constructors or through the chained setters.
 */
package com.bravarix.model.android.http.api;

import com.hjq.http.config.IRequestApi;

public final class UpdateUserInfoApi implements IRequestApi {

    private String nick_name;
    private String avatar_url;

    public UpdateUserInfoApi() {
    }

    public UpdateUserInfoApi( String nick_name ) {
        this.nick_name = nick_name;
    }

    /**
     * The arguments come avatar first, then nickname, the reverse of the field order. Swapping
     * them would save the URL as the nickname.
     */
    public UpdateUserInfoApi( String avatar_url, String nick_name ) {
        this.avatar_url = avatar_url;
        this.nick_name = nick_name;
    }

    public UpdateUserInfoApi setAvatar_url( String avatar_url ) {
        this.avatar_url = avatar_url;
        return this;
    }

    public UpdateUserInfoApi setNick_name( String nick_name ) {
        this.nick_name = nick_name;
        return this;
    }

    @Override
    public String getApi() {
        return "/magicbox/member/updateMemberInfo";
    }
}
