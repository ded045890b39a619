/*
 * Payload-free message marking an address update; it has no fields.
 */
package com.bravarix.model.android.business.EventMessageMoudle;

public class EbAddressUpdate {

    //更新地址
    public EbAddressUpdate() {
    }
}
