/*
 * Payload-free message that LoginFragment posts on the default EventBus once a login has succeeded
 * and the token is stored.
 */
package com.bravarix.model.android.business.EventMessageMoudle;

public class EbLogin {

    //登录
    public EbLogin() {

    }
}
